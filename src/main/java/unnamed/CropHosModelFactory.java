/*
 * Raw Factory for the HospitalContract.Model binding: each get() takes a CropHosModel from
 * modelProvider, passes it through ActivityModule.provideModel and rejects a null result with
 * NullPointerException. Because the class implements the raw Factory, get() returns Object and
 * callers must cast.
 */
package unnamed;

import com.welravia.crops.mvp.model.CropHosModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CropHosModelFactory implements Factory {
  private final ActivityModule module;

  private final Provider<CropHosModel> modelProvider;

  public CropHosModelFactory(ActivityModule module, Provider<CropHosModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static CropHosModelFactory create(ActivityModule module, Provider<CropHosModel> modelProvider) {
    return new CropHosModelFactory(module, modelProvider);
  }

  public HospitalContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
