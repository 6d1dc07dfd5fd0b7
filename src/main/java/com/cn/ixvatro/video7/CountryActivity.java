/*
 * Full-screen country picker: it reads entries from a string array resource, attaches pinyin to
 * each for sorting, and shows them in a list with a search box and an alphabet side bar. onCreate
 * calls initViews before loadCountries, since loadCountries uses the helpers, list and adapter
 * that initViews creates. The search, clear, side-bar, item and back listeners each receive this
 * activity and work on its fields.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.Tools.CountryAdapter;
import com.cn.ixvatro.video7.view.Tools.CountryCodeHelper;
import com.cn.ixvatro.video7.view.Tools.CountryComparator;
import com.cn.ixvatro.video7.view.Tools.CountryItem;
import com.cn.ixvatro.video7.view.Tools.PinyinHelper;
import com.cn.ixvatro.video7.view.Tools.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends Activity {
    private ImageView backImage;
    EditText searchEdit;
    private TextView dialogText;
    ListView listView;
    ImageView clearImage;
    private SideBar sideBar;

    CountryAdapter adapter;

    List<CountryItem> countries;

    CountryComparator comparator;
    PinyinHelper pinyinHelper;
    private CountryCodeHelper codeHelper;

    String TAG = "CountryActivity";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.coogame_country);

        initViews();
        setListeners();
        loadCountries();
    }

    private void loadCountries() {
        String[] countryNames = null;

        countryNames = getResources().getStringArray(R.array.country_code_list_ch);
        for (String name : countryNames) {
            // 处理名称
            String[] nn = name.split("\\*");
            String n = nn[0];
            String z = nn[1];
            String code = codeHelper.toCode(n);
            CountryItem c = new CountryItem(n, z, code);
            // 处理拼音
            String pinyin = pinyinHelper.toPinyin(code);
            if (pinyin == null) {
                pinyin = pinyinHelper.toPinyin(n);
            }
            c.pinyin = pinyin;
            countries.add(c);
        }

        // 对国家列表排序
        Collections.sort(countries, comparator);
        adapter.updateList(countries);
        // Logs how many countries were loaded.
        Log.e(TAG, "changdu" + countries.size());
    }

    private void initViews() {
        this.backImage = findViewById(R.id.back_iv);
        this.searchEdit = findViewById(R.id.country_et_search);
        this.listView = findViewById(R.id.country_lv_list);
        this.clearImage = findViewById(R.id.country_iv_cleartext);
        this.dialogText = findViewById(R.id.country_dialog);
        this.sideBar = findViewById(R.id.country_sidebar);
        sideBar.setTextView(dialogText);

        countries = new ArrayList<CountryItem>();
        comparator = new CountryComparator();
        pinyinHelper = new PinyinHelper();
        codeHelper = new CountryCodeHelper();

        // 对国家列表排序
        Collections.sort(countries, comparator);
        adapter = new CountryAdapter(this, countries);
        listView.setAdapter(adapter);

    }

    private void setListeners() {

        clearImage.setOnClickListener(new CountrySortClickListener(this));
        searchEdit.addTextChangedListener(new CountrySearchWatcher(this));

        sideBar.setOnTouchingLetterChangedListener(new CountrySideBarListener(this));

        // 点击某项
        listView.setOnItemClickListener(new CountryItemClickListener(this));

        backImage.setOnClickListener(new CountryBackClickListener(this));

    }


}
