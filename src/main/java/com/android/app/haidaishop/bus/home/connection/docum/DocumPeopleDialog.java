/*
 * Dialog that lists registered merchandiser users and lets the user pick one. init reads a
 * serializable list under the "docum" argument key and hands it to DocmLsAdapter. A row tap passes
 * the chosen user to the listener given through setSelBackListener and then closes the dialog; the
 * cancel view closes it with no callback. The tap handler calls the listener without a null check,
 * so it must be set before the list can be tapped.
 */
package com.android.app.haidaishop.bus.home.connection.docum;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;

import java.util.ArrayList;

public class DocumPeopleDialog extends BaseCmFragDialog {

    @BindView(R.id.docum_peol)
    ListView docum_peol;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void init() {
        super.init();
        title.setText("选择跟单人");
        // The cast expects an ArrayList of MerchandiserUserDo under "docum"; a missing key yields
        // null, which the adapter turns into an empty list.
        ArrayList<MerchandiserUserDo> docum = (ArrayList<MerchandiserUserDo>) getArguments().getSerializable("docum");
        docum_peol.setAdapter(new DocmLsAdapter(docum));

        docum_peol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the adapter, so the position indexes the registered-only
                // list, not the argument list.
                mSelBackListener.selBack((MerchandiserUserDo) parent.getItemAtPosition(position));
                dismiss();

            }
        });

    }

    public interface SelBackListener {
        void selBack(MerchandiserUserDo data);
    }

    public SelBackListener mSelBackListener;

    public void setSelBackListener(SelBackListener mSelBackListener) {
        this.mSelBackListener = mSelBackListener;
    }


    @OnClick({R.id.type_cancel})
    @Override
    public void onClick(View v) {
        // The base handling runs first; this dialog only adds closing on the cancel id.
        super.onClick(v);

        if (v.getId() == R.id.type_cancel) {
            dismiss();
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_docum_people;
    }
}
