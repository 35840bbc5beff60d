// Stand-in for Android-PickerView 4.x: a dialog with one to three wheels of options, linked (each column depends on the one before) or not.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final String[] labels;
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> plain2;
    private List<T> plain3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        labels = new String[]{options.label1, options.label2, options.label3};
        for (int i = 0; i < 3; i++) {
            final int column = i;
            pickers[i] = addWheel();
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (linked && column < 2) {
                    refresh(selected(0), column == 0 ? 0 : selected(1), 0);
                }
            });
        }
    }

    /** Linked columns: options2.get(i) follows item i of the first column. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked columns: options3.get(i).get(j) follows items i and j of the first two columns. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        items1 = options1;
        linked2 = options2;
        linked3 = options3;
        refresh(options.option1, options.option2, options.option3);
    }

    /** Independent columns. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        items1 = options1;
        plain2 = options2;
        plain3 = options3;
        refresh(options.option1, options.option2, options.option3);
    }

    private int selected(int column) {
        return pickers[column].getVisibility() == View.VISIBLE ? pickers[column].getValue() : 0;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void refresh(int i1, int i2, int i3) {
        showColumn(0, items1, i1);
        i1 = selected(0);
        if (linked) {
            showColumn(1, at(linked2, i1), i2);
            showColumn(2, at(at(linked3, i1), selected(1)), i3);
        } else {
            showColumn(1, plain2, i2);
            showColumn(2, plain3, i3);
        }
    }

    /** Shows the items on a column's wheel, or hides the wheel when there are none. */
    private void showColumn(int column, List<T> items, int index) {
        NumberPicker picker = pickers[column];
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        String[] texts = new String[items.size()];
        for (int k = 0; k < texts.length; k++) {
            // Rows show String.valueOf of each item; the library uses getPickerViewText() for
            // items that implement its IPickerViewData, and toString() otherwise.
            texts[k] = String.valueOf(items.get(k)) + (labels[column] == null ? "" : labels[column]);
        }
        fill(picker, texts, index, options.cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), v);
        }
    }
}
