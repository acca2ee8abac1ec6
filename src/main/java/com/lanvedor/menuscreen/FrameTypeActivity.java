/*
 * Screen that lists the frames of one category and opens the editor for the one picked. The
 * category number arrives in the launching intent as "FRAMETYPE", drives both the adapter's image
 * array and the title, and is passed on to EditActivity along with the clicked position as
 * "FRAMENUMBER".
 */
package com.lanvedor.menuscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.utility.ActionbarUtility;
import com.evderix.lovephotoframes.R;
import com.zennevio.edit.EditActivity;

public class FrameTypeActivity extends AppCompatActivity implements FrameSelectionAdpter.ViewHolder.ClickListener{

    RecyclerView recyclerView;
    /**
     * Indexed by frametype - 1, so the order must match type numbers 1 to 4.
     */
    String[] actionbarname = new String[] {
            "Single Frames","Double Frames","Triple Frames","Greetings" };
    TextView actionbarTitle;
    ImageView Backbutton;
    int frametype;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_layout_type);

        recyclerView=(RecyclerView)findViewById(R.id.ftyperecyleview);
        actionbarTitle=(TextView)findViewById(R.id.tittlename);
        Backbutton=(ImageView) findViewById(R.id.backbutton);


        // The launching intent must carry extras; getExtras() returns null without them, and a
        // missing key yields 0, which makes the title lookup index -1 and throw.
        frametype= getIntent().getExtras().getInt("FRAMETYPE");

        callAdsAdpter_MyCreation();

        actionbarbutton_and_text();
    }

    @Override
    public void Frame_onItemClicked(int position) {
        Intent in = new Intent(FrameTypeActivity.this, EditActivity.class);
        in.putExtra("FRAMETYPE", frametype);
        in.putExtra("FRAMENUMBER", position);
        // MenuScreenActivity.full_add runs before the editor starts, with this activity as its
        // argument.
        MenuScreenActivity.full_add(FrameTypeActivity.this);
        startActivity(in);
    }

    private void callAdsAdpter_MyCreation() {
        // The activity serves as both context and click listener, so taps arrive in
        // Frame_onItemClicked.
        FrameSelectionAdpter adpter=new FrameSelectionAdpter(FrameTypeActivity.this,FrameTypeActivity.this,frametype);
        recyclerView.setAdapter(adpter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
    }

        private void actionbarbutton_and_text() {

            ActionbarUtility.Statusbarcolor(FrameTypeActivity.this);
            ActionbarUtility.HideActionBar(getSupportActionBar());
        // For example, frametype 3 sets the title to "Triple Frames".
        actionbarTitle.setText(actionbarname[frametype-1]);



        Backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


}
