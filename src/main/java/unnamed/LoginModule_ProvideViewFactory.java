/*
 * Supplies the LoginContract.View2 stored in LoginModule; get() returns it as Object through the
 * raw Factory, while provideView() keeps the type.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LoginModule_ProvideViewFactory implements Factory {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  public LoginContract.View2 provideView() {
    // A module built with a null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
