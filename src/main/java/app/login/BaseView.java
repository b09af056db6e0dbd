package app.login;

/**
 * 所有页面接口的父接口
 */
public interface BaseView {
}
