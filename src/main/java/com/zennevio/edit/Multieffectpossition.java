package com.zennevio.edit;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Which multi-colour effect a text has. A record replaced by a plain colour no longer counts.
 */
public class Multieffectpossition {

    public static ArrayList<Multieffectpossition> textViewArrayListshadowId = new ArrayList<Multieffectpossition>();
    TextView textView;
    int possition;
    boolean replaced;

    public int getPossition() {
        return possition;
    }

    /**
     * Index of the text's live record, or -1 when the text has no effect.
     */
    public static int getMultieffectcolorpo(TextView textView) {
        for (int i = 0; i < textViewArrayListshadowId.size(); i++) {
            Multieffectpossition item = textViewArrayListshadowId.get(i);
            if (item.textView == textView && !item.replaced) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With replaced false, records effect possition for the text. With replaced true, possition is
     * the index of the record that a plain colour replaces.
     */
    public static void additeaminlist(Activity ac, TextView textView, int possition, boolean replaced) {
        if (replaced) {
            textViewArrayListshadowId.get(possition).replaced = true;
            return;
        }
        int p = getMultieffectcolorpo(textView);
        if (p != -1) {
            textViewArrayListshadowId.get(p).possition = possition;
        } else {
            Multieffectpossition item = new Multieffectpossition();
            item.textView = textView;
            item.possition = possition;
            textViewArrayListshadowId.add(item);
        }
    }
}
