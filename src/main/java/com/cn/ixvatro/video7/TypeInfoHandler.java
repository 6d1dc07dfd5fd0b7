/*
 * On message 0, builds the category filter rows of MoreTypeInfoActivity and then loads its movies.
 * Each classTypes entry has a key and a comma-separated value list; the first value is stored
 * under that key in filterParams as the default, and buildTagFilter adds the tags to the
 * hscrollerview layout. After all entries, loadTypeMovies runs once with the filled filterParams.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import com.cn.ixvatro.mala.R;

class TypeInfoHandler extends Handler {
    final MoreTypeInfoActivity typeInfoActivity;

    TypeInfoHandler(MoreTypeInfoActivity moreTypeInfoActivity) {
        typeInfoActivity = moreTypeInfoActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            for (int i = 0; i < typeInfoActivity.classTypes.size(); i++) {
                Log.i("info", typeInfoActivity.classTypes.get(i).getV());

                String[] temp = typeInfoActivity.classTypes.get(i).getV().split(",");
                LinearLayout linearLayout = (LinearLayout) typeInfoActivity.findViewById(R.id.hscrollerview);
                // For a value of "a,b" the default is "a"; a value made only of commas splits into
                // an empty array, so no default is stored for that key.
                if (temp.length > 0) {
                    typeInfoActivity.filterParams.put(typeInfoActivity.classTypes.get(i).getK(), temp[0]);
                }
                typeInfoActivity.buildTagFilter(linearLayout, temp, typeInfoActivity.classTypes.get(i).getK());
            }
            typeInfoActivity.loadTypeMovies(typeInfoActivity.typeId, typeInfoActivity.pageIndex, typeInfoActivity.pageSize, typeInfoActivity.filterParams);
        }
    }
}
