/*
 * Checks that three resume list adapters leave no stale content lines in a row after a redraw.
 * Each adapter is placed in a RecyclerView hosted by a Robolectric activity and laid out. Then
 * notifyDataSetChanged forces a rebind and the list is laid out again. Both times, the first row's
 * ll_work container must have no children. show builds the list and runs the first pass, layout
 * repeats the measure and layout, and lines reads the child count from the holder at position 0.
 */
package com.zalnovio.fastjianli.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ProjectBean;
import com.zalnovio.fastjianli.bean.WorkHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The templates' work and project lists, redrawn in a new colour as the screens redraw them. */
@RunWith(RobolectricTestRunner.class)
public class ResumeAdaptersTest {

    /** Six entries, the first without content: a redraw hands its row a holder that showed content. */
    @Test
    public void anEntryWithoutContentShowsNoLinesOfAnotherAfterARedraw() {
        List<WorkHistoryBean> work = new ArrayList<>();
        List<ProjectBean> projects = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            WorkHistoryBean job = new WorkHistoryBean();
            job.work_type = "1";
            // Index 0 gets an empty string, so only the first row has nothing to list. The other
            // five share one string of two parts joined by a semicolon, so their holders carry
            // children that a reused holder could bring back.
            job.content = i == 0 ? "" : "负责需求分析;编写文档";
            work.add(job);
            ProjectBean project = new ProjectBean();
            // Projects copy the work content, so the project adapter also sees an empty first
            // entry among five filled ones.
            project.content = job.content;
            projects.add(project);
        }
        ResumeWorkAdapter plain = new ResumeWorkAdapter(R.layout.item_resume_work, work);
        ResumeTwoWorkAdapter twoWork = new ResumeTwoWorkAdapter(R.layout.item_resume_work, work);
        ResumeFiveProjectAdapter project = new ResumeFiveProjectAdapter(R.layout.item_resume_work, projects);
        // Only these two adapters are given a colour; the plain work adapter is run without one.
        twoWork.setColor(R.color.bg_seven_color_default);
        project.setColor(R.color.bg_seven_color_default);

        // All three adapters go through the same show, redraw and check. The class name in the
        // second assertion identifies which one failed.
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{plain, twoWork, project}) {
            RecyclerView list = show(adapter);
            assertEquals(0, lines(list));
            adapter.notifyDataSetChanged();
            layout(list);
            assertEquals(adapter.getClass().getSimpleName(), 0, lines(list));
        }
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // setup() moves the activity through create, start and resume, so it can host the list as
        // its content view.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // The width is fixed at 1080 pixels and the height is left unspecified, so the list takes
        // the height its rows need. The layout call then uses that measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The content lines in the first entry's row. */
    private static int lines(RecyclerView list) {
        // findViewHolderForAdapterPosition returns null when position 0 has no laid-out holder,
        // and the test then fails with a NullPointerException here.
        return ((LinearLayout) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_work)).getChildCount();
    }
}
