/*
 * Shows a single image resource and an optional title, both taken from the launching intent.
 */
package com.hh.baselibrary.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.hh.baselibrary.R;

public class H5ImgActivity extends BaseUI.MyActivity {
    ImageView img;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_h5_img;
    }

    @Override
    protected void initView() {
        // A non-empty title extra replaces the header title; setTitle returns null, so there is no
        // fixed title.
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            setTitleTv(title);
        }
        // 0 is the default when the extra is absent, and in that case the image keeps whatever the
        // layout defines.
        int resourceImgId = getIntent().getIntExtra("resourceImgId", 0);
        img = findViewById(R.id.img);

        if(resourceImgId!=0){
            img.setImageResource(resourceImgId);
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
