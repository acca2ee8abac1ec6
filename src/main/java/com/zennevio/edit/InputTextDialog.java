package com.zennevio.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.telterio.multtouch.MultiTouchListener;

/**
 * Asks for the words of a text. With edit false OK adds a new text; with edit true it replaces the
 * words of WriteText.weitetextview. An empty field does nothing.
 */
public class InputTextDialog {

    public static void inputdialogcall(final MultiTouchListener.OnClicklisner onClicklisner, final Activity ac, final boolean edit) {
        final EditText editText = new EditText(ac);
        editText.setHint("Enter text");
        if (edit && WriteText.weitetextview != null) {
            editText.setText(WriteText.GetText(WriteText.weitetextview));
        }
        new AlertDialog.Builder(ac)
                .setView(editText)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        if (text.equals("")) {
                            return;
                        }
                        if (!edit) {
                            WriteText.AddText(ac, text, onClicklisner);
                        } else if (WriteText.weitetextview != null) {
                            WriteText.weitetextview.setText(text);
                            // The strip keeps showing the text's multi-colour effect, as on a touch.
                            int p = Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
                            if (p != -1) {
                                TextOptionLayoutId.Set_Delete_EditText(Multieffectpossition.textViewArrayListshadowId.get(p).getPossition());
                            } else {
                                TextOptionLayoutId.Set_Delete_EditText(-1);
                            }
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
