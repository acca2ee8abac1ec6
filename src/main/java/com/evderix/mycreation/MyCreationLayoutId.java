/*
 * Holds the "my creation" screen's views: GetMyCreationId looks them up in the given activity and
 * must run before ButtonClickMycreation, because that method uses backbutton. The back button
 * simply finishes the activity it was given.
 */
package com.evderix.mycreation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;

public class MyCreationLayoutId {

    ImageView backbutton;

    TextView noimagetext;
    RecyclerView mRecyclerView;


    public void GetMyCreationId(Activity mACtivity){

        mRecyclerView = (RecyclerView) mACtivity.findViewById(R.id.mycreationrecyleview);
        backbutton = (ImageView)mACtivity.findViewById(R.id.backbutton);

        noimagetext=(TextView)mACtivity.findViewById(R.id.noimagetextview);

    }

    public void ButtonClickMycreation(final Activity activity){

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }


}
