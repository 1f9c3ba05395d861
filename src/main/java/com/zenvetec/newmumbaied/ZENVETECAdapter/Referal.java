package com.zenvetec.newmumbaied.ZENVETECAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetec.newmumbaied.R;
import com.zenvetec.newmumbaied.bidd;
import com.zenvetec.newmumbaied.model.DashboardResponse;

import java.util.List;

/**
 * The dashboard's game list: one row per game with its name and result. A row opens the bid screen
 * only while the account status is "0" (active).
 */
public class Referal extends RecyclerView.Adapter<Referal.ViewHolder> {
    Context context;
    List<DashboardResponse.Game> games;
    String status;

    public Referal(Context context, List<DashboardResponse.Game> games, String status) {
        this.context = context;
        this.games = games;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DashboardResponse.Game game = games.get(position);
        holder.name.setText(game.getName());
        holder.result.setText(game.getResult());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(status)) {
                    // The context is not an activity, so the bid screen needs a task of its own.
                    Intent i = new Intent(context, bidd.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView result;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.game_name);
            result = itemView.findViewById(R.id.game_result);
        }
    }
}
