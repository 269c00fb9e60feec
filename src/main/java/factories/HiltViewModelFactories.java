package factories;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.factory.AppViewModelFactory;

/**
 * The default view-model factory of the Hilt screens: the app's factory, which builds each view
 * model with its use cases.
 */
public final class HiltViewModelFactories {
  private HiltViewModelFactories() {}

  public static ViewModelProvider.Factory getActivityFactory(Activity activity) {
    return new AppViewModelFactory(activity);
  }

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
    return new AppViewModelFactory(fragment.requireActivity());
  }
}
