/*
 * Dialog dismiss listener whose callback takes no action when the dialog closes.
 */
package app.permission.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
