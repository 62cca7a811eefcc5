/*
 * Binds ScanBean entries to list rows. Photos and videos show a rounded thumbnail loaded from the
 * file path, and other types show a fixed icon. Every row gets the file name and its date in
 * yyyy-MM-dd form.
 */
package com.solrenia.seach.activity.file;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;
import com.hd.whale.common.widget.RoundImageView;
import com.solrenia.seach.model.ScanBean;

import display.DensityUtils;
import t9.DateFormatter;

public class FileScanAdapter extends BaseQuickAdapter<ScanBean, BaseViewHolder> {

    public FileScanAdapter() {
        super(R.layout.e8);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ScanBean bean) {
        long date = bean.getFileDate();
        String fileName = bean.getFileName();
        int fileType = bean.getFileType();
        RoundImageView imageView = holder.getView(R.id.p1);
        // Both branches set the radius and the scale type because row views are recycled. Without
        // this, a row could keep the settings of a previously bound bean.
        if (fileType == ScanBean.TYPE_PHOTO || fileType == ScanBean.TYPE_VIDEO) {
            imageView.setRadius(DensityUtils.dp2px(10));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(bean.getFilePath()).into(imageView);
        } else {
            imageView.setRadius(0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(R.drawable.li);
        }

        holder.setText(R.id.a2w, fileName);
        holder.setText(R.id.a2a, DateFormatter.format(date,"yyyy-MM-dd"));
    }
}
