package components;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that Hilt's managers build for the application, each activity and each fragment,
 * in place of the one that Hilt's annotation processor would generate. The screens build their
 * view models with the app's factory (factories.HiltViewModelFactories) and have no injected
 * members, so each inject call that the Hilt bases make has nothing to set.
 */
public final class AppComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder,
    ActivityRetainedComponent, ActivityComponent, FragmentComponent,
    app.onboarding.ActionCallback,
    app.hilt.activity.ActivityInjector,
    app.main.ActivityInjector,
    app.onboarding.AltInjectedFragmentInjector,
    app.exhibitor.AnalyticsFragmentInjector,
    app.exhibitor.BaseProfileFragmentInjector,
    app.onboarding.BottomFragmentInjector,
    app.exhibitor.ComponentAttachCallback,
    app.exhibitor.ComponentInitCallback,
    app.contest.ComponentInjector,
    app.search.screen.ComponentInjector,
    app.exhibitor.ComponentReadyCallback,
    app.events.ContentLoader,
    app.contest.ContestReadyInjector,
    app.events.DataRefreshable,
    app.onboarding.DetailFragmentInjector,
    app.events.DialogCloseListener,
    app.events.DialogDismissible,
    app.onboarding.EditFragmentInjector,
    app.onboarding.EditProfileFragmentInjector,
    app.exhibitor.ErrorFragmentFourInjector,
    app.events.ErrorListener,
    app.events.EventListener,
    app.exhibitor.ExhibitorCentralEngagementFragmentInjector,
    app.exhibitor.ExhibitorCentralFragment2Injector,
    app.exhibitor.ExhibitorCentralInfoFragmentInjector,
    app.exhibitor.ExhibitorCtaFragmentInjector,
    app.exhibitor.ExhibitorProductFragmentInjector,
    app.onboarding.ExtraInjectedFragmentInjector,
    app.onboarding.FieldCheckCallback,
    app.events.Finishable,
    app.onboarding.FragmentInjector,
    app.events.Hideable,
    app.events.Initializable,
    app.events.Initializer,
    app.onboarding.ListFragmentInjector,
    app.events.Notifiable,
    app.onboarding.OnLoadCallback,
    app.events.OnLoadListener,
    app.onboarding.OnPauseCallback,
    app.onboarding.OnStartCallback,
    app.onboarding.ProfileFragmentInjector,
    app.onboarding.ReadyCallback,
    app.events.ReadyListener,
    app.events.Refreshable,
    app.onboarding.SearchFragmentInjector,
    app.search.callbacks.SearchUpdateCallback,
    app.events.SessionCallback,
    app.session.detail.SessionCallback,
    app.onboarding.SettingsFragmentInjector,
    app.contest.SetupInjector,
    app.events.Setupable,
    app.events.Showable,
    app.onboarding.TabFragmentInjector,
    app.contest.ViewInjector {
  private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return this;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedLifecycle;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return this;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return this;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    return this;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  /** Each build is a new component, so that each activity keeps its own retained lifecycle. */
  @Override
  public AppComponent build() {
    return new AppComponent();
  }

  @Override
  public void check() {
  }

  @Override
  public void dismissDialog() {
  }

  @Override
  public void finishSetup() {
  }

  @Override
  public void hide() {
  }

  @Override
  public void init() {
  }

  @Override
  public void initialize() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectAltInjectedFragment() {
  }

  @Override
  public void injectAnalyticsFragment() {
  }

  @Override
  public void injectBaseProfileFragment() {
  }

  @Override
  public void injectEditProfileFragment() {
  }

  @Override
  public void injectErrorFragmentFour() {
  }

  @Override
  public void injectExhibitorCentralFragment2() {
  }

  @Override
  public void injectExhibitorCentralEngagementFragment() {
  }

  @Override
  public void injectExhibitorCentralInfoFragment() {
  }

  @Override
  public void injectExhibitorCtaFragment() {
  }

  @Override
  public void injectExhibitorProductFragment() {
  }

  @Override
  public void injectExtraInjectedFragment() {
  }

  @Override
  public void loadContent() {
  }

  @Override
  public void notifyChanged() {
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onComponentAttached() {
  }

  @Override
  public void onComponentInit() {
  }

  @Override
  public void onComponentReady() {
  }

  @Override
  public void onDataChanged() {
  }

  @Override
  public void onDialogClosed() {
  }

  @Override
  public void onDone() {
  }

  @Override
  public void onError() {
  }

  @Override
  public void onFeedLoaded() {
  }

  @Override
  public void onLoad() {
  }

  @Override
  public void onReady() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onSessionReady() {
  }

  @Override
  public void onSetupComplete() {
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void refresh() {
  }

  @Override
  public void refreshData() {
  }

  @Override
  public void setup() {
  }

  @Override
  public void setupFeedView() {
  }

  @Override
  public void show() {
  }
}
