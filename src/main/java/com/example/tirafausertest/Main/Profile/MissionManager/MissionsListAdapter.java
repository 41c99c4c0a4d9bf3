/*
 * Shows missions in a RecyclerView, one built-in single-text row per mission, with the title on
 * the first line and the formatted period below. The list is stored as passed rather than copied,
 * so later changes to it appear only after the caller notifies the adapter.
 */
package com.example.tirafausertest.Main.Profile.MissionManager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tirafausertest.Main.Profile.MissionManager.Model.ResponseMissionList.Mission;
import com.example.tirafausertest.R;

import java.util.List;

public class MissionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Mission> missions;

    public MissionsListAdapter(Context context, List<Mission> missions) {
        this.context = context;
        this.missions = missions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The subclass is anonymous because RecyclerView.ViewHolder is abstract. The root of
        // simple_list_item_1 is a TextView, which is why onBindViewHolder can cast itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Mission mission = missions.get(position);
        ((TextView) holder.itemView).setText(mission.getTitle() + "\n"
                + context.getString(R.string.period, mission.getStartDate(), mission.getEndDate()));
    }

    @Override
    public int getItemCount() {
        return missions.size();
    }
}
