/*
 * Returns the HospitalExpertContract view stored by HosDetailModule. get() and provideView() give
 * back the object passed to the module's constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HosDetailModule_ProvideViewFactory implements Factory {
  private final HosDetailModule module;

  public HosDetailModule_ProvideViewFactory(HosDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static HosDetailModule_ProvideViewFactory create(HosDetailModule module) {
    return new HosDetailModule_ProvideViewFactory(module);
  }

  public HospitalExpertContract.View2 provideView() {
    // NullPointerException results when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
