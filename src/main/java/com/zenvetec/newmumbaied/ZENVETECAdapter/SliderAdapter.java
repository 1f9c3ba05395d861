/*
 * Wires a list of slider items into the banner slider. getCount sizes the slider from the list it
 * was given. onCreateViewHolder inflates an empty slider_item page. onBindViewHolder then starts
 * Glide on that page, so an image appears only after binding and after its download finishes.
 */
package com.zenvetec.newmumbaied.ZENVETECAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.zenvetec.newmumbaied.R;
import com.zenvetec.newmumbaied.model.DashboardResponse;

import java.util.List;

/**
 * The dashboard's banner slider: one page per slider item, its image loaded from its URL.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {
    Context context;
    List<DashboardResponse.Slider> sliders;

    public SliderAdapter(Context context, List<DashboardResponse.Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    @Override
    public int getCount() {
        // The list is used as passed in, not copied, so a null list throws here as soon as the
        // slider asks for its size.
        return sliders.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new SliderHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderHolder viewHolder, int position) {
        // Glide loads the image in the background, so a page can be on screen before its drawable
        // is set; the test waits until both pages have one.
        Glide.with(context).load(sliders.get(position).getImage()).into(viewHolder.image);
    }

    public static class SliderHolder extends SliderViewAdapter.ViewHolder {
        ImageView image;

        public SliderHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.slider_image);
        }
    }
}
