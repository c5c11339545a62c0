package app.trainer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fitway.skale.trainer.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.adapter.ClassScheduleAdapter;
import app.databinding.LanguageSelectBinding;

/**
 * The live classes page of the classes tab: the picked day's scheduled classes, read from the
 * parent ClassScheduleFragment, which also handles taps on them.
 */
public class LiveClassFragment extends Fragment {
    /**
     * Null until onCreateView runs. showClasses relies on that to do nothing when called before
     * the view exists.
     */
    public LanguageSelectBinding binding;
    public ClassScheduleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_class, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.slidingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The parent's day list may already be set before this view existed, so it is shown once
        // here.
        showClasses();
    }

    /**
     * Shows the parent's day list; does nothing until this page's view exists.
     */
    public final void showClasses() {
        // Also returns quietly when the parent is not a ClassScheduleFragment.
        if (binding == null || !(getParentFragment() instanceof ClassScheduleFragment)) {
            return;
        }
        ClassScheduleFragment parent = (ClassScheduleFragment) getParentFragment();
        // No classes that day: the old adapter is removed and the empty text shown instead.
        if (parent.dayClasses.isEmpty()) {
            binding.slidingRecyclerView.setAdapter(null);
            binding.textView.setVisibility(View.VISIBLE);
            return;
        }
        binding.textView.setVisibility(View.GONE);
        // The current time decides which classes can be started now (see ClassScheduleAdapter).
        String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        adapter = new ClassScheduleAdapter(parent.dayClasses, parent, parent.selectedDate, currentTime,
                Glide.with(this), 0, true);
        binding.slidingRecyclerView.setAdapter(adapter);
    }
}
