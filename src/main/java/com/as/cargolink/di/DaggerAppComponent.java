/*
 * Builds the app's object graph with Dagger. The Builder collects module instances, the private
 * constructor hands them to initialize, and initialize links one Provider per binding in
 * dependency order. The accessors and inject then read from those providers. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same object afterwards, so
 * the database, repositories, router, navigator holder and view-model factory are one per
 * component. Unwrapped providers ask their factory again on every get(). initialize only links
 * providers, and the objects themselves are made when first requested.
 */
package com.as.cargolink.di;

import androidx.lifecycle.ViewModel;

import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.CargolinkMaps_MembersInjector;
import com.as.cargolink.core.data.ResourceProvider;
import com.as.cargolink.core.data.database.CargolinkDatabase;
import com.as.cargolink.core.data.database.dao.MapSpotsDao;
import com.as.cargolink.core.data.database.dao.MapSpotsDataDao;
import com.as.cargolink.core.domain.interactors.LoginInteractor;
import com.as.cargolink.core.domain.interactors.RecoveryPasswordInteractor;
import com.as.cargolink.core.domain.interactors.RegisterUserInteractor;
import com.as.cargolink.core.domain.interactors.SendFeedbackInteractor;
import com.as.cargolink.core.presentation.viewmodels.ViewModelFactory;
import com.as.cargolink.core.presentation.viewmodels.ViewModelFactory_Factory;
import com.as.cargolink.data.prefs.SharedPreferencesProvider;
import com.as.cargolink.data.repository.interfaces.AuthLoginRepository;
import com.as.cargolink.data.repository.interfaces.FeedbackRepository;
import com.as.cargolink.data.repository.interfaces.MapSpotsDataRepository;
import com.as.cargolink.data.repository.interfaces.MapSpotsRepository;
import com.as.cargolink.di.modules.AnalyticsModule;
import com.as.cargolink.di.modules.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.as.cargolink.di.modules.AnalyticsModule_ProvideCrashlyticsManagerFactory;
import com.as.cargolink.di.modules.CoreDataModule;
import com.as.cargolink.di.modules.CoreDataModule_ResourceProviderFactory;
import com.as.cargolink.di.modules.DatabaseModule;
import com.as.cargolink.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.as.cargolink.di.modules.DatabaseModule_ProvideMapSpotsDaoFactory;
import com.as.cargolink.di.modules.DatabaseModule_ProvideMapSpotsDataDaoFactory;
import com.as.cargolink.di.modules.DispatchersModule;
import com.as.cargolink.di.modules.DispatchersModule_ProvideDispatchersFactory;
import com.as.cargolink.di.modules.InteractorsModule;
import com.as.cargolink.di.modules.InteractorsModule_ProvideLoginInteractorFactory;
import com.as.cargolink.di.modules.InteractorsModule_ProvideRecoveryPasswordInteractorFactory;
import com.as.cargolink.di.modules.InteractorsModule_ProvideRegisterUserInteractorFactory;
import com.as.cargolink.di.modules.InteractorsModule_ProvideSendFeedbackInteractorFactory;
import com.as.cargolink.di.modules.NavigationModule;
import com.as.cargolink.di.modules.NavigationModule_ProvideNavigatorHolderFactory;
import com.as.cargolink.di.modules.NavigationModule_ProvideRouterFactory;
import com.as.cargolink.di.modules.NetworkModule;
import com.as.cargolink.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.as.cargolink.di.modules.PrefsModule;
import com.as.cargolink.di.modules.PrefsModule_ProvideSharedPreferencesProviderFactory;
import com.as.cargolink.di.modules.RepositoryModule;
import com.as.cargolink.di.modules.RepositoryModule_ProvideAuthLoginRepositoryFactory;
import com.as.cargolink.di.modules.RepositoryModule_ProvideFeedbackRepositoryFactory;
import com.as.cargolink.di.modules.RepositoryModule_ProvideMapSpotsDataRepositoryFactory;
import com.as.cargolink.di.modules.RepositoryModule_ProvideMapSpotsRepositoryFactory;
import com.as.cargolink.domain.analytics.AnalyticsManager;
import com.as.cargolink.domain.analytics.CrashlyticsManager;
import com.as.cargolink.presentation.viewmodels.LoginViewModel;
import com.as.cargolink.presentation.viewmodels.LoginViewModel_Factory;
import com.as.cargolink.presentation.viewmodels.RecoveryPasswordViewModel;
import com.as.cargolink.presentation.viewmodels.RecoveryPasswordViewModel_Factory;
import com.as.cargolink.presentation.viewmodels.RegistrationViewModel;
import com.as.cargolink.presentation.viewmodels.RegistrationViewModel_Factory;
import com.as.cargolink.presentation.viewmodels.SendFeedbackViewModel;
import com.as.cargolink.presentation.viewmodels.SendFeedbackViewModel_Factory;
import com.as.cargolink.presentation.viewmodels.SplashViewModel;
import com.as.cargolink.presentation.viewmodels.SplashViewModel_Factory;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The warnings are suppressed because the view-model map below stores typed providers such as
 * Provider<LoginViewModel> under the raw Provider type, since they are not Provider<ViewModel> in
 * Java generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each Provider field is assigned exactly once in initialize, during construction, and is only
  // read afterwards by the accessors, inject and the providers that captured it.
  private Provider<ResourceProvider> resourceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferencesProvider> provideSharedPreferencesProvider;

  private Provider<CargolinkDatabase> provideDatabaseProvider;

  private Provider<AuthLoginRepository> provideAuthLoginRepositoryProvider;

  private Provider<MapSpotsDao> provideMapSpotsDaoProvider;

  private Provider<RecoveryPasswordInteractor> provideRecoveryPasswordInteractorProvider;

  private Provider<CrashlyticsManager> provideCrashlyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<RecoveryPasswordViewModel> recoveryPasswordViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<RegisterUserInteractor> provideRegisterUserInteractorProvider;

  private Provider<RegistrationViewModel> registrationViewModelProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<SendFeedbackInteractor> provideSendFeedbackInteractorProvider;

  private Provider<SendFeedbackViewModel> sendFeedbackViewModelProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  // Keys are view-model classes and values are their providers, so ViewModelFactory can create a
  // requested view model on demand instead of holding instances.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<MapSpotsDataDao> provideMapSpotsDataDaoProvider;

  private Provider<MapSpotsRepository> provideMapSpotsRepositoryProvider;

  private Provider<MapSpotsDataRepository> provideMapSpotsDataRepositoryProvider;

  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  // The constructor is private and reached only from Builder.build, which has already supplied a
  // default or checked a value for every module passed here.
  private DaggerAppComponent(NetworkModule networkModuleParam, PrefsModule prefsModuleParam,
      RepositoryModule repositoryModuleParam, DatabaseModule databaseModuleParam,
      CoreDataModule coreDataModuleParam, InteractorsModule interactorsModuleParam,
      NavigationModule navigationModuleParam, AnalyticsModule analyticsModuleParam) {

    initialize(networkModuleParam, prefsModuleParam, repositoryModuleParam, databaseModuleParam, coreDataModuleParam, interactorsModuleParam, navigationModuleParam, analyticsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }
  @Override
  public ViewModelFactory viewModelsFactory() {
    // This returns the same ViewModelFactory on every call because its provider is wrapped in
    // DoubleCheck. The view models it hands out are still built fresh, since their own providers
    // are unscoped.
    return viewModelFactoryProvider.get();
  }

  @Override
  public Router router() {
    // This is the same Router instance that every view-model provider receives, so navigation
    // issued from a view model and through this accessor goes through one object.
    return provideRouterProvider.get();
  }

  @Override
  public NavigatorHolder navigatorHolder() {
    return provideNavigatorHolderProvider.get();
  }

  @Override
  public void inject(CargolinkMaps cargolinkMaps) {
    // Only the two map-spot repositories are set on the given instance. The caller must invoke
    // this before the instance uses those fields.
    injectCargolinkMaps(cargolinkMaps);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final PrefsModule prefsModuleParam, final RepositoryModule repositoryModuleParam,
      final DatabaseModule databaseModuleParam, final CoreDataModule coreDataModuleParam,
      final InteractorsModule interactorsModuleParam, final NavigationModule navigationModuleParam,
      final AnalyticsModule analyticsModuleParam) {
    // Order matters throughout initialize. Each factory captures the Provider fields it is given
    // at create() time, so a field used as an argument must already be assigned. Moving a line
    // above its dependency would pass null into the factory.
    this.resourceProvider = DoubleCheck.provider(CoreDataModule_ResourceProviderFactory.create(coreDataModuleParam));
    this.provideSharedPreferencesProvider = PrefsModule_ProvideSharedPreferencesProviderFactory.create(prefsModuleParam);
    // Retrofit depends on provideSharedPreferencesProvider, which is why that field is set on the
    // line before. Neither is wrapped in DoubleCheck, so each get() calls the module again.
    this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideSharedPreferencesProvider);
    // The database is created lazily on the first get() and then reused. Both DAO providers below
    // draw from this one instance.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam));
    this.provideAuthLoginRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthLoginRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideMapSpotsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMapSpotsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
    // The dispatcher binding comes from a factory that takes no module instance. For that reason
    // the Builder never stores a DispatchersModule, and a new factory is created for each
    // interactor.
    this.provideRecoveryPasswordInteractorProvider = InteractorsModule_ProvideRecoveryPasswordInteractorFactory.create(interactorsModuleParam, DispatchersModule_ProvideDispatchersFactory.create(), provideAuthLoginRepositoryProvider);
    this.provideCrashlyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideCrashlyticsManagerFactory.create(analyticsModuleParam));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam));
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    // View-model providers are not scoped, so every get() builds a new view model. The shared
    // singletons they receive are resource provider, analytics, crash reporting and router.
    this.recoveryPasswordViewModelProvider = RecoveryPasswordViewModel_Factory.create(resourceProvider, provideRecoveryPasswordInteractorProvider, provideCrashlyticsManagerProvider, provideAnalyticsManagerProvider, provideRouterProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideRouterProvider);
    this.provideRegisterUserInteractorProvider = InteractorsModule_ProvideRegisterUserInteractorFactory.create(interactorsModuleParam, DispatchersModule_ProvideDispatchersFactory.create(), provideAuthLoginRepositoryProvider);
    this.registrationViewModelProvider = RegistrationViewModel_Factory.create(resourceProvider, provideRegisterUserInteractorProvider, provideSharedPreferencesProvider, provideAnalyticsManagerProvider, provideCrashlyticsManagerProvider, provideRouterProvider);
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideSendFeedbackInteractorProvider = InteractorsModule_ProvideSendFeedbackInteractorFactory.create(interactorsModuleParam, DispatchersModule_ProvideDispatchersFactory.create(), provideFeedbackRepositoryProvider);
    this.sendFeedbackViewModelProvider = SendFeedbackViewModel_Factory.create(provideSendFeedbackInteractorProvider, provideRouterProvider);
    this.provideLoginInteractorProvider = InteractorsModule_ProvideLoginInteractorFactory.create(interactorsModuleParam, DispatchersModule_ProvideDispatchersFactory.create(), provideAuthLoginRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(resourceProvider, provideLoginInteractorProvider, provideSharedPreferencesProvider, provideAnalyticsManagerProvider, provideCrashlyticsManagerProvider, provideRouterProvider);
    // The map is sized for its five entries. A view model missing here cannot be obtained through
    // ViewModelFactory, so adding a view model means adding both its provider and a put() for its
    // class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(RecoveryPasswordViewModel.class, (Provider) recoveryPasswordViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(SendFeedbackViewModel.class, (Provider) sendFeedbackViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
    // Scoping the factory keeps one map and one factory for the component's lifetime.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The map-spot DAOs and repositories are built only when something first asks for them, here
    // through injectCargolinkMaps.
    this.provideMapSpotsDataDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMapSpotsDataDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
    this.provideMapSpotsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMapSpotsRepositoryFactory.create(repositoryModuleParam, provideMapSpotsDaoProvider));
    this.provideMapSpotsDataRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMapSpotsDataRepositoryFactory.create(repositoryModuleParam, provideMapSpotsDataDaoProvider));
    // The NavigatorHolder comes from the same navigationModule instance as the router, and it is
    // scoped so every navigatorHolder() call returns one object.
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
  }

  // Each repository get() returns the component's single instance, so several CargolinkMaps
  // injected from one component share the same repositories. The instance is returned so the call
  // can be chained, though inject ignores it.
  private CargolinkMaps injectCargolinkMaps(CargolinkMaps instance) {
    CargolinkMaps_MembersInjector.injectMapSpotsRepository(instance, provideMapSpotsRepositoryProvider.get());
    CargolinkMaps_MembersInjector.injectMapSpotsDataRepository(instance, provideMapSpotsDataRepositoryProvider.get());
    return instance;
  }

  // Setters may be called in any order, and a repeated call replaces the earlier module. Nothing
  // is validated as a whole until build().
  public static final class Builder {
    private NetworkModule networkModule;

    private PrefsModule prefsModule;

    private RepositoryModule repositoryModule;

    private DatabaseModule databaseModule;

    private CoreDataModule coreDataModule;

    private InteractorsModule interactorsModule;

    private NavigationModule navigationModule;

    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Passing null throws NullPointerException at once instead of leaving the field unset. An
      // unset field would otherwise make build() substitute a default or fail later.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      this.prefsModule = Preconditions.checkNotNull(prefsModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder coreDataModule(CoreDataModule coreDataModule) {
      this.coreDataModule = Preconditions.checkNotNull(coreDataModule);
      return this;
    }

    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      // The argument is only null-checked and then dropped, because the dispatcher factory takes
      // no module instance.
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * NetworkModule, RepositoryModule, InteractorsModule and NavigationModule fall back to a new
     * default instance when not set. PrefsModule, DatabaseModule, CoreDataModule and
     * AnalyticsModule have no default and must be supplied.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // If the required module was never set, this throws IllegalStateException naming its class.
      // No component is created in that case.
      Preconditions.checkBuilderRequirement(prefsModule, PrefsModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      Preconditions.checkBuilderRequirement(coreDataModule, CoreDataModule.class);
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      // Each build() call makes a new component with its own providers, so singletons are single
      // only within one component. Two builds give two databases, two routers and so on.
      return new DaggerAppComponent(networkModule, prefsModule, repositoryModule, databaseModule, coreDataModule, interactorsModule, navigationModule, analyticsModule);
    }
  }
}
