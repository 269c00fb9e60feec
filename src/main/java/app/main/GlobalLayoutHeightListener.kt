package app.main

import android.view.ViewTreeObserver
import app.databinding.ActivityMainBinding
import com.torritra.ui.activity.main.MainActivity

// Runs once: detaches itself and stores the measured bottom sheet height on the activity.
class GlobalLayoutHeightListener(private val activity: MainActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removal can throw if the observer is no longer alive; the height is recorded regardless.
        try {
            (activity.getBinding() as ActivityMainBinding).bottomSheetDrawer.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Read inside the layout pass so the container has a measured height rather than 0.
        activity.bottomSheetOffset =
            (activity.getBinding() as ActivityMainBinding).bottomSheetDrawer.height
    }
}
