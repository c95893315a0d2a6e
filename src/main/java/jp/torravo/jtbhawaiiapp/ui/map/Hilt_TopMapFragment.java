/*
 * Base class through which TopMapFragment receives its Hilt injection. Each attach first builds,
 * once, a context wrapper over the host context and then injects through a
 * FragmentComponentManager that is created lazily. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so views inflated by the fragment see the wrapper instead of the bare host.
 * componentContext and disableGetContextFix are set together and kept for the fragment's life, and
 * injected stops any later attach from injecting again.
 */
package jp.torravo.jtbhawaiiapp.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Stands in for the base class Hilt generates for an @AndroidEntryPoint fragment. It injects the
 * fragment on attach, through a fragment component under its host activity's component.
 */
public abstract class Hilt_TopMapFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach; once built it is never replaced, and the onAttach(Activity)
   * check compares against the activity inside it.
   */
  private ContextWrapper componentContext;

  /**
   * Read in the same step as componentContext; when true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees the fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag lets only the first call reach the injector.
   */
  private boolean injected = false;

  Hilt_TopMapFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject runs, so both overloads use the same order.
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The component was built for the first activity, so a later attach to another one is refused.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes this a one-time step: on a reattach, neither the wrapper nor the flag
    // is rebuilt.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the fragment's context wrapper, or null once the fragment is detached unless the
   * get-context fix is disabled.
   */
  @Override
  @Nullable
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null when the flag is
    // false; when it is true, the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily if a host context exists but onAttach has not built it yet.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater over a wrapper of the inherited inflater's context, which ties
    // inflated views to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager calls at most once per instance, while holding the
   * lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first read skips the lock in the common case, and the second
    // check inside the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested inject during injection does
      // nothing; the casts assume this object is a TopMapFragment.
      injected = true;
      ((TopMapFragment_GeneratedInjector) this.generatedComponent()).injectTopMapFragment(UnsafeCasts.<TopMapFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passing the inherited factory lets Hilt fall back to it for ViewModel classes it does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
