/*
 * Supplies PostNotificationViewModel objects through Dagger's Factory interface. create returns
 * one shared factory, and get and newInstance both construct a new view model with no arguments on
 * every call.
 */
package jp.torravo.jtbhawaiiapp.base;

import dagger.internal.Factory;

public final class PostNotificationViewModel_Factory implements Factory<PostNotificationViewModel> {
  @Override
  public PostNotificationViewModel get() {
    return newInstance();
  }

  public static PostNotificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostNotificationViewModel newInstance() {
    return new PostNotificationViewModel();
  }

  /**
   * The holder loads on the first call to create, so the shared factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final PostNotificationViewModel_Factory INSTANCE = new PostNotificationViewModel_Factory();
  }
}
