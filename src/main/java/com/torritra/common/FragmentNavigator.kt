package com.torritra.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Loads an activity's screens into its fragment container. Each AppFragmentState names the class
 * of its fragment, which the activity's FragmentFactory builds; the bundle becomes its arguments.
 */
class FragmentNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val screens: Map<AppFragmentState, String>,
    /**
     * Whether a screen shown over another keeps the one below with its view (hidden, not
     * replaced), so that it goes on receiving what its screens broadcast and Back shows it as it was.
     */
    private val keepBelow: Boolean = false
) {

    /** Shows the state's screen; with addToBackStack, Back returns to the screen before. */
    fun navigate(state: AppFragmentState, bundle: Bundle?, addToBackStack: Boolean = false) {
        val className = screens[state] ?: return
        show(className, bundle, addToBackStack, state.name)
    }

    /** Replaces the whole stack with the state's screen. */
    fun loadFragment(state: AppFragmentState, bundle: Bundle?) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved) return
        manager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val clear = manager.beginTransaction()
        manager.fragments.filter { it.id == containerId }.forEach { clear.remove(it) }
        clear.commitNow()
        navigate(state, bundle, false)
    }

    /** Shows a fragment class by its name, as the first screen or on top of the current one. */
    fun show(className: String, bundle: Bundle?, addToBackStack: Boolean, tag: String? = null) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved) return
        val fragment = manager.fragmentFactory.instantiate(activity.classLoader, className)
        fragment.arguments = bundle
        val below = currentFragment()
        val transaction = manager.beginTransaction()
        if (keepBelow && below != null) transaction.hide(below).add(containerId, fragment, tag) else transaction.replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
        manager.executePendingTransactions()
    }

    /** The screen in the container, or null before the first one shows. */
    fun currentFragment(): Fragment? = activity.supportFragmentManager.findFragmentById(containerId)

    /** Returns to the screen before, or closes the activity on its first screen. */
    fun goBack() {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else activity.finish()
    }

    /** Closes the activity with all its screens. */
    fun close() {
        activity.finish()
    }
}
