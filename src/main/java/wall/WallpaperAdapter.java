/*
 * Adapter of the wallpaper grid. setElementsDatas supplies the list, and onCreateViewHolder
 * inflates a card and wraps it in its binding. onBindViewHolder puts the wallpaper into the
 * binding and wires the tap, and getItemCount follows the list's size.
 */
package wall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.EleWall;

import app.binding2.EleWallBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpaper grid: one row_wall_normal card per EleWall, its image bound through EleWallBinding.
 * A tap hands the card, its wallpaper and its position to onItemClick.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallHolder> {
    /**
     * Starts empty, so the grid shows no rows until setElementsDatas is called.
     */
    public List<EleWall> walls = new ArrayList<>();
    public Function3<View, EleWall, Integer, Unit> onItemClick;

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void setElementsDatas(List<EleWall> walls) {
        this.walls = walls;
        notifyDataSetChanged();
    }

    @Override
    public WallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wall_normal, parent, false);
        return new WallHolder(new EleWallBinding(null, view));
    }

    @Override
    public void onBindViewHolder(WallHolder holder, final int position) {
        final EleWall wall = walls.get(position);
        holder.binding.setWall(wall);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when the row was bound.
                onItemClick.invoke(v, wall, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return walls.size();
    }

    public static class WallHolder extends RecyclerView.ViewHolder {
        public final EleWallBinding binding;

        public WallHolder(EleWallBinding binding) {
            // The card is the row's root view, so it is the view that receives the click listener.
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
