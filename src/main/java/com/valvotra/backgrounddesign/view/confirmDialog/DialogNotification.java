package com.valvotra.backgrounddesign.view.confirmDialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with one button that closes it; callers use create().show().
 */
public class DialogNotification extends AlertDialog.Builder {

    public DialogNotification(Context context, String title, String message, String button) {
        super(context);
        setTitle(title);
        setMessage(message);
        setPositiveButton(button, null);
    }
}
