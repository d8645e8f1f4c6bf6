/*
 * Binds each banner page by setting its resource id directly on the holder's ImageView; position
 * and size are not used.
 */
package com.zallanix.jugao.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner's pages, one image resource each.
 */
public class ImageAdapter extends BannerImageAdapter<Integer> {

    public ImageAdapter(List<Integer> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }
}
