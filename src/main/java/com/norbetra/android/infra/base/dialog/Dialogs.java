package com.norbetra.android.infra.base.dialog;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers around DialogFragment. The default tag lets getCurrentDialog and dismiss find
 * dialogs shown by the overloads that take no tag.
 */
public class Dialogs {
    private static final String DIALOG_FRAGMENT_TAG = "dialog";

    /**
     * Shows new DialogFragment. Removed other dialogs if necessary.
     *
     * @param manager        a FragmentManager
     * @param dialogFragment a new DialogFragment instance that we want to show
     */
    public static void show(FragmentManager manager, DialogFragment dialogFragment) {
        show(manager, dialogFragment, DIALOG_FRAGMENT_TAG);
    }

    /**
     * Shows new DialogFragment with provided arguments. Removed other dialogs if necessary.
     *
     * @param manager        a FragmentManager
     * @param dialogFragment a new DialogFragment instance that we want to show
     * @param args           a arguments required by the DialogFragment. used by the {@link
     *                       DialogFragment#setArguments(Bundle)}
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void show(FragmentManager manager, DialogFragment dialogFragment, Bundle args) {
        dialogFragment.setArguments(args);
        show(manager, dialogFragment, DIALOG_FRAGMENT_TAG);
    }

    /**
     * Shows new DialogFragment with provided arguments and tag. Removed other dialogs if necessary.
     *
     * @param manager        a FragmentManager
     * @param dialogFragment a new DialogFragment instance that we want to show
     * @param args           a arguments required by the DialogFragment. used by the {@link
     *                       DialogFragment#setArguments(Bundle)}
     * @param tag            a tag for the DialogFragment
     */
    public static void show(FragmentManager manager, DialogFragment dialogFragment, Bundle args,
            String tag) {
        dialogFragment.setArguments(args);
        show(manager, dialogFragment, tag);
    }

    /**
     * Shows new DialogFragment. Removed other dialogs if necessary.
     *
     * @param manager        a FragmentManager
     * @param dialogFragment a new DialogFragment instance that we want to show
     * @param tag            a tag for the DialogFragment
     *
     * @see DialogFragment#show(FragmentTransaction, String)
     */
    public static void show(FragmentManager manager, DialogFragment dialogFragment,
            String tag) {
        // A null manager makes show a silent no-op, so nothing is displayed.
        if (manager == null) {
            return;
        }
        // Holds up to two candidates: the dialog under the default tag and the one under the given
        // tag. Either may be null, and both are the same fragment when the given tag is the
        // default one.
        List<DialogFragment> oldDialogFragmentList = new ArrayList<>();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // dialog fragment added by setting tag
        oldDialogFragmentList.add(getCurrentDialog(manager));
        // dialog fragment added by finding tag
        Fragment fragment = manager.findFragmentByTag(tag);
        // Only a DialogFragment under the tag is replaced. Other fragment types under that tag
        // stay in place.
        if (fragment instanceof DialogFragment) {
            oldDialogFragmentList.add((DialogFragment) fragment);
        }
        for (DialogFragment oldFragment : oldDialogFragmentList) {
            boolean isDialogShown = oldFragment != null && oldFragment.getDialog() != null &&
                    oldFragment.getDialog().isShowing();
            // Only dialogs that are visible or showing, and not already being removed, are
            // dropped. Hidden ones remain.
            if (oldFragment != null &&
                    (oldFragment.isVisible() || isDialogShown) &&
                    !oldFragment.isRemoving()) {
                // Removal shares the transaction used to show the new dialog, so old and new swap
                // in one commit.
                fragmentTransaction.remove(oldFragment);
            }
        }
        // Executing pending transactions right away makes the new dialog findable by its tag as
        // soon as show returns.
        try {
            dialogFragment.show(fragmentTransaction, tag);
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            Log.w("Dialogs", "Failed while executing transactions. " + e.getMessage());
        }
    }

    /**
     * Dismiss actually displayed DialogFragment.
     *
     * @param manager a FragmentManager
     */
    public static void dismiss(FragmentManager manager) {
        // Only the dialog under the default tag is dismissed. Dialogs shown with a custom tag are
        // untouched.
        DialogFragment dialog = getCurrentDialog(manager);
        if (dialog != null) {
            // Allowing state loss lets this run after onSaveInstanceState without throwing.
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * @param manager a FragmentManager
     *
     * @return actually displayed DialogFragment
     */
    public static DialogFragment getCurrentDialog(FragmentManager manager) {
        if (manager != null) {
            // The cast throws ClassCastException if a fragment that is not a DialogFragment holds
            // the default tag.
            return (DialogFragment) manager.findFragmentByTag(DIALOG_FRAGMENT_TAG);
        }
        return null;
    }
}
