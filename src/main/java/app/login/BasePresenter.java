package app.login;

/**
 * 所有 Presenter 的父接口
 */
public interface BasePresenter {
}
