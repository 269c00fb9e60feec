/*
 * Runnable that turns the theme layout of a profile header binding back on when it runs. The
 * binding and an action code are fixed at construction.
 */
package app.click;

import app.adapter.holders.BindingHolder;
import app.databinding.ProfileHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyEnabledRunnable implements Runnable {
    public final int action;
    public final ProfileHeaderBinding binding;

    public ApplyEnabledRunnable(ProfileHeaderBinding binding, int i) {
        this.action = i;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Both branches do the same thing. Each checks that the binding is non-null and throws if
        // it is null, then enables themeLinearLayout. The action value therefore never changes the
        // outcome.
        switch (action) {
            case 0:
                ProfileHeaderBinding profileHeaderBinding = binding;
                Intrinsics.checkNotNullParameter(profileHeaderBinding, "$this_apply");
                profileHeaderBinding.themeLinearLayout.setEnabled(true);
                break;
            default:
                ProfileHeaderBinding profileHeaderBinding2 = binding;
                int i = BindingHolder.B;
                Intrinsics.checkNotNullParameter(profileHeaderBinding2, "$this_apply");
                profileHeaderBinding2.themeLinearLayout.setEnabled(true);
                break;
        }
    }
}
