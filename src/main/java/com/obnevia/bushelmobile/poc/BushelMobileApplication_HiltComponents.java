/*
 * Declares the dependency-injection component tree for the application and the modules that join
 * each parent to its children. SingletonC is the root and can create ActivityRetainedC and
 * ServiceC; ActivityRetainedC creates ActivityC and ViewModelC; ActivityC creates FragmentC and
 * ViewC; FragmentC creates ViewWithFragmentC. A child sees every binding of its ancestors, but a
 * binding installed in a child is never visible upward. The entry-point interfaces each component
 * implements are how the component managers pull the next child's builder out of a parent
 * instance.
 */
package com.obnevia.bushelmobile.poc;

import com.obnevia.bushelmobile.poc.di.ActivityModule;
import com.obnevia.bushelmobile.poc.di.AppModule;
import com.obnevia.bushelmobile.poc.di.NetworkingModule;
import com.obnevia.bushelmobile.poc.di.PersistenceModule;
import com.obnevia.bushelmobile.poc.forcedupdate.ForcedUpdateActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BushelMobileApplication_HiltComponents {
  private BushelMobileApplication_HiltComponents() {}

  /**
   * Leaf of the tree, reachable only through FragmentC's builder module; it installs no modules,
   * so everything it resolves comes from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installing ViewWithFragmentCBuilderModule is what makes ViewWithFragmentC a child here;
   * without it nothing would bind the builder that ViewWithFragmentComponentBuilderEntryPoint
   * exposes.
   */
  @Subcomponent(
      modules = BushelMobileApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules; since no fragment component is among its ancestors,
   * fragment-level bindings are not visible here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Hangs off ActivityRetainedC, not ActivityC, so view models can use retained and singleton
   * bindings but nothing from ActivityModule or AppModule.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityModule and AppModule are installed here rather than on SingletonC, so their bindings
   * reach only ActivityC, FragmentC, ViewC and ViewWithFragmentC. Implementing
   * ForcedUpdateActivity_GeneratedInjector is what lets this component inject that activity's
   * members.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          AppModule.class,
          com.obnevia.bushelmobile.poc.BushelMobileApplication_HiltComponents.FragmentCBuilderModule.class,
          com.obnevia.bushelmobile.poc.BushelMobileApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ForcedUpdateActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for both ActivityC and ViewModelC, making it their common parent;
   * the saved-state and lifecycle modules are therefore reachable from activities and view models
   * alike.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules, so services get only root-level bindings and none from
   * the activity branch.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkingModule.class,
          PersistenceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BushelMobileApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(BushelMobileApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(BushelMobileApplication_HiltComponents.FragmentC.Builder builder);
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(BushelMobileApplication_HiltComponents.ViewC.Builder builder);
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(BushelMobileApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(BushelMobileApplication_HiltComponents.ActivityC.Builder builder);
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(BushelMobileApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = BushelMobileApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed only on SingletonC, so ServiceComponentBuilder resolves from the root, which is
     * what ServiceComponentBuilderEntryPoint there hands out.
     */
    @Binds
    ServiceComponentBuilder bind(BushelMobileApplication_HiltComponents.ServiceC.Builder builder);
  }
}
