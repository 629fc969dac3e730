package com.nornera.app.norbetra.common.dialogs;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class Dialogs
{
	private static final String DIALOG_FRAGMENT_TAG = "dialog";

	/**
	 * Shows {@link DialogFragment} with tag {@value DIALOG_FRAGMENT_TAG}
	 * @param fragmentManager a {@link FragmentManager} to show the dialog
	 * @param dialog the dialog itself
	 */
	public static void show(FragmentManager fragmentManager, DialogFragment dialog)
	{
		show(fragmentManager, dialog, DIALOG_FRAGMENT_TAG);
	}

	/**
	 * Shows {@link DialogFragment} with tag {@value DIALOG_FRAGMENT_TAG}
	 * @param fragmentManager a {@link FragmentManager} to show the dialog
	 * @param dialog the dialog itself
	 */
	public static void show(FragmentManager fragmentManager, DialogFragment dialog, Bundle args)
	{
		// Arguments are attached before the transaction adds the fragment.
		dialog.setArguments(args);
		show(fragmentManager, dialog, DIALOG_FRAGMENT_TAG);
	}

	/**
	 * Shows {@link DialogFragment} with specified tag
	 * @param fragmentManager a {@link FragmentManager} to show the dialog
	 * @param dialog the dialog itself
	 * @param tag the tag
	 */
	public static void show(FragmentManager fragmentManager, DialogFragment dialog, Bundle args, String tag)
	{
		dialog.setArguments(args);
		show(fragmentManager, dialog, tag);
	}

	/**
	 * Shows {@link DialogFragment} with specified tag
	 * @param fragmentManager a {@link FragmentManager} to show the dialog
	 * @param dialog the dialog itself
	 * @param tag the tag
	 */
	public static void show(FragmentManager fragmentManager, DialogFragment dialog, String tag)
	{
		// A missing manager makes the call a no-op, and the dialog is not shown.
		if (fragmentManager == null)
			return;

		List<DialogFragment> dialogsToRemove = new ArrayList<>();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Both the dialog under the default tag and any dialog under the requested tag are
		// replaced. Null entries are skipped below.
		dialogsToRemove.add(getCurrentDialog(fragmentManager));
		Fragment currentFragment = fragmentManager.findFragmentByTag(tag);
		if (currentFragment instanceof DialogFragment) {
			dialogsToRemove.add((DialogFragment)currentFragment);
		}
		for (DialogFragment fragment : dialogsToRemove) {
			boolean dialogVisible = fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
			// Only visible fragments that are not already being removed are removed, in the same
			// transaction that shows the new dialog.
			if (fragment != null && (fragment.isVisible() || dialogVisible) && (!fragment.isRemoving()))
				transaction.remove(fragment);
		}

		try {
			dialog.show(transaction, tag);
			// Applies the transaction at once, so the dialog is in the manager when this returns.
			fragmentManager.executePendingTransactions();
		}
		catch (IllegalStateException ex) {
			Log.w("Dialogs", "Failed while executing transactions. " + (ex != null ? ex.getMessage() : ""));
		}
	}

	/**
	 * Dismisses currently shown dialog
	 * @param fragmentManager a {@link FragmentManager} to dismiss the dialog
	 */
	public static void dismiss(FragmentManager fragmentManager)
	{
		dismiss(fragmentManager, null);
	}

	/**
	 * Dismisses currently shown dialog
	 * @param fragmentManager a {@link FragmentManager} to dismiss the dialog
	 * @param exclTypes ignored
	 */
	public static void dismiss(FragmentManager fragmentManager, int[] exclTypes)
	{
		DialogFragment currentDialog = getCurrentDialog(fragmentManager);
		// Allows state loss, so dismissing after the state is saved does not throw.
		if (currentDialog != null)
			currentDialog.dismissAllowingStateLoss();
	}

	/**
	 * Looks up the current dialog; nothing is dismissed
	 * @param fragmentManager a {@link FragmentManager} to manipulate the dialog
	 */
	public static void dismissMessageDialog(FragmentManager fragmentManager)
	{
		dismissMessageDialog(fragmentManager, null);
	}

	/**
	 * Looks up the current dialog; nothing is dismissed
	 * @param fragmentManager a {@link FragmentManager} to manipulate the dialog
	 */
	public static void dismissMessageDialog(FragmentManager fragmentManager, int[] excludeTypes)
	{
		getCurrentDialog(fragmentManager);
	}

	/**
	 * Returns current dialog (if present) with tag {@value DIALOG_FRAGMENT_TAG}
	 * @param fragmentManager a {@link FragmentManager} to manipulate the dialog
	 * @return {@link DialogFragment} instance or <code>null</code>
	 */
	public static DialogFragment getCurrentDialog(FragmentManager fragmentManager)
	{
		DialogFragment dialog = null;
		if (fragmentManager != null)
			dialog = (DialogFragment)fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG);

		return dialog;
	}
}
