/*
 * Feeds a list of FileObject entries to a RecyclerView, one title_layout row per entry. Each row
 * shows its fileName on a white background, with a text color that MConstants.getColorCode picks
 * from the row position. Taps go to the listener given to the constructor, with the position read
 * at click time. The list is kept by reference, so the owning screen and this adapter see the same
 * entries.
 */
package com.minomex.questions;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<FileObject> titileList;
    private CustomItemClickListner clickListner;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titileText;
        TextView numberText;

        public MyViewHolder(@NonNull View view) {
            super(view);
            titileText=view.findViewById(R.id.title_text);
        }
    }
    public TitleAdapter(Context context, ArrayList<FileObject> titles, CustomItemClickListner listner) {
        this.mContext=context;
        this.titileList=titles;
        this.clickListner=listner;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int position) {
        View itemView=null;
        try {
            itemView= LayoutInflater.from(mContext).inflate(R.layout.title_layout, viewGroup, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final MyViewHolder viewHolder = new MyViewHolder(itemView);

        // There is one listener per created holder, and the position is read when the click
        // happens, so a recycled holder reports the row it currently shows rather than the one it
        // was created for.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListner.onItemClick(v, viewHolder.getPosition());
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.titileText.setText(titileList.get(i).fileName);

        //Background color of the title
        myViewHolder.titileText.setBackgroundColor(Color.WHITE);

        //Text color chosen by position
        myViewHolder.titileText.setTextColor(MConstants.getColorCode(i));
    }

    @Override
    public int getItemCount() {
        return titileList.size();
    }
}
