/*
 * When a search result is clicked, takes that result's vod name and saves it to the search
 * history. It then opens SearchNewPageActivity with the name as the "key" extra.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener2 implements AdapterView.OnItemClickListener{
    final SearchResultFragment owner;
    SearchItemClickListener2(SearchResultFragment owner){
        this.owner=owner;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is one ahead of the results index, so tapping position 1 reads results
        // entry 0.
        String key=owner.results.get(position-1).getVod_name();
        owner.saveHistory(key);
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.setClass(owner.getContext(), SearchNewPageActivity.class);
        owner.startActivity(intent);
    }
}
