/*
 * Returns the WaitContract view held by ForgetPwdModule. get() forwards to provideView(), so
 * callers receive the object the module was constructed with.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ForgetPwdModule_ProvideViewFactory implements Factory {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static ForgetPwdModule_ProvideViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideViewFactory(module);
  }

  public WaitContract.View2 provideView() {
    // Fails with NullPointerException when the module's stored view is null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
