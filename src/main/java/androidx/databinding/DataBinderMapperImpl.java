/*
 * Merges the com.mivivio.luxury mapper into the single lookup that the data-binding runtime
 * queries for layouts.
 */
package androidx.databinding;

/**
 * The app's mapper: this module's layouts first, then those of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mivivio.luxury.DataBinderMapperImpl());
  }
}
