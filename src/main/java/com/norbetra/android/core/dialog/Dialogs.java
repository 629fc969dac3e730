package com.norbetra.android.core.dialog;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for managing fragment dialogs
 */
public class Dialogs {

    /* Dialog fragment view tag*/
    private static final String DIALOG_FRAGMENT_TAG = "dialog";

    /**
     * Similar to {@link Dialogs#show} with fragmentTag attribute where tag is set to "dialog"
     *
     * @param fragmentManager The FragmentManager this fragment will be added to.
     * @param dialog          The dialog fragment object.
     */
    public static void show(@NonNull FragmentManager fragmentManager, DialogFragment dialog) {
        show(fragmentManager, dialog, DIALOG_FRAGMENT_TAG);
    }

    /**
     * Similar to {@link Dialogs#show} with fragmentTag attribute where tag is set to "dialog"
     *
     * @param fragmentManager The FragmentManager this fragment will be added to.
     * @param dialog          The dialog fragment object.
     */
    public static void show(@NonNull FragmentManager fragmentManager, DialogFragment dialog, Bundle arguments) {
        dialog.setArguments(arguments);
        show(fragmentManager, dialog, DIALOG_FRAGMENT_TAG);
    }

    /**
     * Sets the arguments on the dialog and displays it under the given tag.
     *
     * @param fragmentManager The FragmentManager this fragment will be added to.
     * @param dialog          The dialog fragment object.
     * @param fragmentTag     The view tag
     */
    public static void show(@NonNull FragmentManager fragmentManager, DialogFragment dialog, Bundle arguments,
                            @NonNull String fragmentTag) {
        dialog.setArguments(arguments);
        show(fragmentManager, dialog, fragmentTag);
    }

    /**
     * Display the dialog. The current dialog and any dialog already showing under the same tag
     * are removed first.
     *
     * @param fragmentManager The FragmentManager this fragment will be added to.
     * @param dialog          The dialog fragment object.
     * @param fragmentTag     The view tag
     */
    public static void show(@Nullable FragmentManager fragmentManager, DialogFragment dialog, @NonNull String fragmentTag) {
        if (fragmentManager == null) {
            return;
        }

        List<DialogFragment> currentDialogs = new ArrayList<>();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // May add null when nothing is under "dialog"; the checks below guard against that.
        currentDialogs.add(getCurrentDialog(fragmentManager));
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment instanceof DialogFragment) {
            currentDialogs.add((DialogFragment) fragment);
        }

        for (DialogFragment currentDialog : currentDialogs) {
            boolean dialogShowing = currentDialog != null && currentDialog.getDialog() != null && currentDialog.getDialog().isShowing();
            // Removes only dialogs still on screen that are not already being removed.
            if (currentDialog != null && (currentDialog.isVisible() || dialogShowing) && !currentDialog.isRemoving()) {
                transaction.remove(currentDialog);
            }
        }

        try {
            // This commits the transaction, so the removals and the new dialog apply together.
            dialog.show(transaction, fragmentTag);
            // Runs the commit now so a following getCurrentDialog call sees the new dialog.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            Log.w("Dialogs", "Failed while executing transactions. " + e.getMessage());
        }
    }

    /**
     * Dismisses the current dialog, if there is one.
     *
     * @param fragmentManager The FragmentManager holding the dialog.
     */
    public static void dismiss(@Nullable FragmentManager fragmentManager) {
        DialogFragment dialogFragment = getCurrentDialog(fragmentManager);
        if (dialogFragment != null) {
            // Allows dismissing after state is saved, at the cost of the dismissal possibly not
            // being kept on restore.
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Dismisses the current message dialog, if there is one (the old ride screen calls it).
     *
     * @param fragmentManager The FragmentManager holding the dialog.
     */
    public static void dismissMessageDialog(@Nullable FragmentManager fragmentManager) {
        dismiss(fragmentManager);
    }

    /**
     * Get the current dialog
     *
     * @param fragmentManager The FragmentManager holding the dialog.
     */
    @Nullable
    public static DialogFragment getCurrentDialog(@Nullable FragmentManager fragmentManager) {
        // Only the "dialog" tag counts as current; dialogs shown under other tags are not found.
        // Any other fragment type under this tag throws ClassCastException.
        return fragmentManager == null ? null : (DialogFragment) fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG);
    }

}
