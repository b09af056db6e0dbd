/*
 * Single-method callback that reports which menu view was chosen, by its id.
 */
package app.dialog.listener;

/**
 * 菜单项选中回调, 参数为选中项的 view id
 */
public interface OnIndexSelectedListener {
    void onIndexSelected(int id);
}
