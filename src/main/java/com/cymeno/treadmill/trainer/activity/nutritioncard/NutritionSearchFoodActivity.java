/*
 * Adds either a food item or a free-text note to one day of a nutrition plan, using the programId,
 * currentDay and type taken from the intent. Text typed in the search box goes into a
 * PublishSubject, which is debounced, filtered and switch-mapped into lookups; the results reach
 * SearchFoodSuccessConsumer on the main thread. Tapping a result opens a detail dialog for
 * choosing a quantity. addFood and the note button each build an AddFoodRequest with a single
 * entry and send it through submitFood, which leaves the screen on success.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFood;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFoodRequest;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.diet.adapters.DietListAdapter;
import app.diet.adapters.SubjectTextWatcher;
import app.nutrition.handlers.DismissClickListener;
import app.nutrition.handlers.FoodSearchClickListener;
import app.nutrition.handlers.NonEmptyStringFilter;
import app.nutrition.handlers.NutritionSearchWatcher;
import app.nutrition.handlers.SearchFoodMapper;
import app.nutrition.handlers.SearchFoodSuccessConsumer;
import app.databinding.FriendSearchLayoutBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class NutritionSearchFoodActivity extends AppCompatActivity implements DietListAdapter.DietItemClickListener {
    public static final int DEFAULT_ID = 0;
    public RecyclerView recyclerView;
    public FriendSearchLayoutBinding binding;

    /**
     * Day number from the intent, written into every AddFoodRequest.
     */
    public int currentDay;

    public DietListAdapter searchAdapter;
    public List<DataItem> searchResults = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * Holds the latest submitFood request so onDestroy can dispose it; a second submit replaces
     * the reference.
     */
    private Disposable addDisposable;

    public int type;
    public int programId;

    public TrainerApi apiService;

    public NutritionSearchFoodActivity() {
        PublishSubject.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_food);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_food);
        // Bundle.getInt returns 0 for a missing key, so absent extras become 0.
        programId = getIntent().getExtras().getInt("programId");
        currentDay = getIntent().getExtras().getInt("currentDay");
        type = getIntent().getExtras().getInt("type");
        UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        recyclerView = (RecyclerView)findViewById(R.id.friend_recycler);
        searchAdapter = new DietListAdapter(this, searchResults, this);
        recyclerView.setAdapter(searchAdapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");
        // type ends up as the intent's type extra, or DEFAULT_ID (0) when that extra is absent.
        type = getIntent().getIntExtra("type", DEFAULT_ID);

        Log.i("tyYo", "" + type);

        // search text is debounced and filtered before the lookup runs
        EditText searchEdit = binding.searchEdit;
        PublishSubject<String> subject = PublishSubject.create();
        searchEdit.addTextChangedListener(new SubjectTextWatcher(subject));
        // For example, typing "egg" quickly emits one value, 300 ms after the last keystroke,
        // instead of three.
        Observable<String> debounced = subject.debounce(300L, TimeUnit.MILLISECONDS);
        NonEmptyStringFilter filter = new NonEmptyStringFilter(this);
        // Results are delivered on AndroidSchedulers.mainThread() before SearchFoodSuccessConsumer handles them.
        debounced.filter(filter)
                .distinctUntilChanged()
                .switchMap(new SearchFoodMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchFoodSuccessConsumer(this));

        // The search and note handlers toggle the list and the note panel in opposite ways, and
        // updateTabs restyles the two labels to match.
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateTabs(NutritionSearchFoodActivity.this,"search");
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.friendRecycler.setVisibility(View.VISIBLE);
                binding.noteLayout.setVisibility(View.GONE);
            }
        });

        binding.noteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTabs(NutritionSearchFoodActivity.this,"note");
                binding.searchLayout.setVisibility(View.GONE);
                binding.friendRecycler.setVisibility(View.GONE);
                binding.noteLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.addNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A note is sent as a single AddFood that carries only the notes text, with no
                // food id or volume.
                AddFoodRequest addFoodRequest = new AddFoodRequest();
                ArrayList<AddFood> l = new ArrayList<>();
                AddFood addFood = new AddFood();
                addFood.setNotes(binding.noteEdit.getText().toString());
                l.add(addFood);
                addFoodRequest.setDietDetails(l);
                addFoodRequest.setType(type);
                addFoodRequest.setDay(currentDay);
                addFoodRequest.setProgramId(programId);

                submitFood(addFoodRequest);
            }
        });

    }

    /**
     * The progress dialog is dismissed on every outcome. On success the server's message is shown
     * and onBackPressed closes the screen; on failure the screen stays open with a toast.
     */
    public final void submitFood(AddFoodRequest addFood) {
        progressDialog.show();
        addDisposable = apiService.addNutritionDiet(addFood).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                Toast.makeText(NutritionSearchFoodActivity.this,"Server Error",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                Response t = (Response) result;
                if (t.isSuccess()) {
                    progressDialog.dismiss();
                    Toast.makeText(NutritionSearchFoodActivity.this,""+t.getMessage(),Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }else{
                    progressDialog.dismiss();
                    Toast.makeText(NutritionSearchFoodActivity.this,"Something Went Wrong",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens a full-screen dialog for one search result, with its volume as the starting quantity.
     * The (int) casts drop any fraction, so a value of 12.8 shows as 12. NutritionSearchWatcher
     * receives the quantity field and the four nutrient views, and the add button's listener gets
     * the quantity field, the item and this dialog.
     */
    @Override
    public void onItemClick(int position, DataItem item) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.select_food_dialog);
        TextView add = (TextView)dialog.findViewById(R.id.add);
        TextView name = (TextView)dialog.findViewById(R.id.name);
        TextView measure = (TextView)dialog.findViewById(R.id.measure);
        TextView calorie = (TextView)dialog.findViewById(R.id.calorie);
        TextView protien = (TextView)dialog.findViewById(R.id.protien);
        TextView fats = (TextView)dialog.findViewById(R.id.fats);
        TextView carb = (TextView)dialog.findViewById(R.id.carbs);
        EditText quantity = (EditText)dialog.findViewById(R.id.quantity);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        name.setText(item.getName());
        calorie.setText(""+(int)item.getCalories());
        protien.setText(""+(int)item.getProtiens());
        fats.setText(""+(int)item.getFats());
        carb.setText(""+(int)item.getCarbohydrates());
        measure.setText(item.getMeasureInText());
        quantity.setText(""+(item.getVolume()));
        quantity.addTextChangedListener(new NutritionSearchWatcher(this,
                item,
                quantity,
                calorie,
                protien,
                fats,
                carb));
        cancel.setOnClickListener(new DismissClickListener(this,dialog));
        add.setOnClickListener(new FoodSearchClickListener(this,quantity,item,dialog));
        dialog.show();
    }

    /**
     * Gives the chosen label the rounded white background and clears the other's; any string other
     * than "search" or "note" leaves both unchanged.
     */
    public static void updateTabs(NutritionSearchFoodActivity activity, String selectedTab) {
        switch (selectedTab){
            case "search":
                activity.binding.searchButton.setBackground(activity.getDrawable(R.drawable.round_corner_without_border));
                activity.binding.searchButton.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white));
                activity.binding.noteText.setBackgroundResource(0);

                break;
            case "note":
                activity.binding.noteText.setBackground(activity.getDrawable(R.drawable.round_corner_without_border));
                activity.binding.noteText.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white));
                activity.binding.searchButton.setBackgroundResource(0);
                break;
            default:
        }
    }

    /**
     * volume must be whole-number text for Integer.parseInt; for example, "150" becomes a
     * volumeToConsume of 150. type comes from the caller rather than from the field.
     */
    public final void addFood(int foodId, String volume, int type) {
        AddFoodRequest addFoodRequest = new AddFoodRequest();
        ArrayList<AddFood> l = new ArrayList<>();
        AddFood addFood = new AddFood();
        addFood.setFoodId(foodId);
        addFood.setVolumeToConsume(Integer.parseInt(volume));
        l.add(addFood);
        addFoodRequest.setDietDetails(l);
        addFoodRequest.setType(type);
        addFoodRequest.setDay(currentDay);
        addFoodRequest.setProgramId(programId);
        submitFood(addFoodRequest);
    }

    /**
     * Disposing the pending submit stops its callbacks from touching the progress dialog or
     * calling onBackPressed after destruction, and an open progress dialog is dismissed so it does
     * not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (addDisposable != null) {
            addDisposable.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
