/*
 * Callbacks a screen implements to receive the parsed global configuration, or the failed result
 * with its message.
 */
package app.car.core.module.home.config;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.SuperCarConfig;

import app.login.BaseView;

public interface CarConfigView extends BaseView {
    void onConfigLoaded(SuperCarConfig superCarConfig);

    void onDataError(BaseResult baseResult, String errorMsg);
}
