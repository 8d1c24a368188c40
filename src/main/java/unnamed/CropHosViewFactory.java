/*
 * Raw Factory for the HospitalContract.View2 binding: get() delegates to provideView, which reads
 * the view from ActivityModule and throws NullPointerException if it is null; get() returns
 * Object, so callers cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CropHosViewFactory implements Factory {
  private final ActivityModule module;

  public CropHosViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static CropHosViewFactory create(ActivityModule module) {
    return new CropHosViewFactory(module);
  }

  public HospitalContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
