/*
 * Lets the user search foods, or write a note, and record either one as a diet entry for one
 * member on one date. Typed text flows into a PublishSubject, then through a debounced, filtered
 * stream whose switchMap step and final observer are classes given this activity. Tapping a result
 * opens a full-screen dialog where the quantity can be edited before the add button's listener
 * acts on it. addFoodToDiary and the note button both build an AddFoodRequest with the intent's
 * type, date and member id. Both then go through submitFood, which closes the screen on a
 * successful response.
 */
package com.cymeno.treadmill.trainer.activity.nutrition;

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

import app.databinding.FriendSearchLayoutBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.diet.adapters.CalorieTextWatcher;
import app.diet.adapters.DietListAdapter;
import app.diet.adapters.DismissDialogClickListener;
import app.diet.adapters.NonEmptyQueryPredicate;
import app.diet.adapters.SearchFoodFunction;
import app.diet.adapters.SearchQueryClickListener;
import app.diet.adapters.SearchResultObserver;
import app.diet.adapters.SubjectTextWatcher;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFood;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFoodRequest;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import app.trainer.util.UserSession;

public class SearchFoodActivity extends AppCompatActivity implements DietListAdapter.DietItemClickListener {
    public FriendSearchLayoutBinding binding;
    public TrainerApi foodService;
    public DietListAdapter adapter;
    public String date;
    public Member member;
    public RecyclerView recyclerView;
    /**
     * Used when the intent carries no "type" extra.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Copied into the type of every request this screen sends.
     */
    public int type;

    // Emits the search text as it is typed
    private PublishSubject<String> searchRequestObservable = PublishSubject.create();

    // Search results shown by the adapter
    public List<DataItem> foodItems = new ArrayList<>();
    /**
     * Created once in onCreate and reused by every submitFood call.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity Basics
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_food);

        // Sets the same layout again through data binding. From here on, the bound views are the
        // ones on screen, and the findViewById calls below search that same hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_food);

        // The launching intent must carry extras. This date is forwarded unchanged into every
        // request.
        date = getIntent().getExtras().getString("current_date");


        // To Get member name and Id
        member = (Member) getIntent().getSerializableExtra("member");



        UserSession.loadMember(getApplicationContext());


        foodService = ApiClient.createRetrofit().create(TrainerApi.class);


        // Header
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Back Button is for header
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the toolbar title while keeping the up arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Query Result
        recyclerView = (RecyclerView) findViewById(R.id.friend_recycler);
        // This activity is the click listener, so taps on a result reach onItemClick.
        adapter = new DietListAdapter(this, foodItems, this);
        recyclerView.setAdapter(adapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");


        type = getIntent().getIntExtra("type", DEFAULT_TYPE);

        Log.i("tyYo", "" + type);

        // Every edit to the search box is pushed into the subject as a new string.
        binding.searchEdit.addTextChangedListener(new SubjectTextWatcher(searchRequestObservable));

        // Emits only after 300 ms pass with no new text. For example, typing "egg" quickly yields
        // one emission, "egg", instead of three.
        Observable<String> debouncedQuery = searchRequestObservable.debounce(300L, TimeUnit.MILLISECONDS);
        // distinctUntilChanged drops a query equal to the previous one. switchMap discards an
        // older search's results once newer text arrives, so only the latest query reaches the
        // observer, on the main thread.
        debouncedQuery.filter(new NonEmptyQueryPredicate(this))
                .distinctUntilChanged()
                .switchMap(new SearchFoodFunction(SearchFoodActivity.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultObserver(this));

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search tab shows the search box and the result list and hides the note area.
                selectTab(SearchFoodActivity.this, "search");
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.friendRecycler.setVisibility(View.VISIBLE);
                binding.noteLayout.setVisibility(View.GONE);
            }
        });


        binding.noteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note tab is the reverse: the search box and results are hidden and the note
                // area is shown.
                selectTab(SearchFoodActivity.this, "note");
                binding.searchLayout.setVisibility(View.GONE);
                binding.friendRecycler.setVisibility(View.GONE);
                binding.noteLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.addNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A note entry is a single AddFood that carries only the notes text, with no food
                // id or quantity set.
                AddFoodRequest addFood = new AddFoodRequest();
                ArrayList<AddFood> addFoodList = new ArrayList<>();
                AddFood food = new AddFood();
                food.setNotes(binding.noteEdit.getText().toString());
                addFoodList.add(food);
                addFood.setDietDetails(addFoodList);
                addFood.setType(type);
                addFood.setDate(date);

                addFood.setUserId(member.getId());
                submitFood(addFood);
            }
        });

    }



    /**
     * Highlights the chosen tab with a rounded white background and clears the other tab's
     * background with resource 0. Any other tabName leaves both tabs unchanged.
     */
    public static void selectTab(SearchFoodActivity activity, String tabName) {

        switch (tabName) {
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

        }
    }


    @Override
    public void onBackPressed() {
        // Default back behaviour. submitFood also calls this to leave the screen after a
        // successful save.
        super.onBackPressed();
    }

    /**
     * Runs the add request on an IO thread and handles the reply on the main thread. A true
     * success flag shows the server's message and closes the screen. A false flag shows a generic
     * toast and keeps the screen open. Any error shows "Server Error", whatever its cause.
     */
    public final void submitFood(AddFoodRequest addFoodRequest) {
        progressDialog.show();
        foodService
                .addDietFood(addFoodRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response>() {

                    @Override
                    public void onSuccess(Response value) {

                        if (value.isSuccess()) {
                            progressDialog.dismiss();
                            Toast.makeText(SearchFoodActivity.this, "" + value.getMessage(), Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(SearchFoodActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        Toast.makeText(SearchFoodActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * volume must be whole-number text. Integer.parseInt turns "150" into 150, but throws
     * NumberFormatException for empty text or "1.5". The type parameter hides the field of the
     * same name, so the passed value is the one sent.
     */
    public final void addFoodToDiary(int foodId, String volume, int type) {
        final AddFoodRequest request = new AddFoodRequest();
        ArrayList<AddFood> addFoodList = new ArrayList<>();
        AddFood food = new AddFood();
        food.setFoodId(foodId);
        food.setVolumeToConsume(Integer.parseInt(volume));
        addFoodList.add(food);
        request.setDietDetails(addFoodList);
        request.setType(type);
        request.setDate(date);
        request.setUserId(member.getId());
        submitFood(request);

    }

    @Override
    public void onItemClick(int position, DataItem item) {

        // A new full-screen dialog is built for each tapped result.
        Dialog dialog = new Dialog(SearchFoodActivity.this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.select_food_dialog);

		TextView add = dialog.findViewById(R.id.add);
        TextView name = dialog.findViewById(R.id.name);
        TextView measure = dialog.findViewById(R.id.measure);
        TextView calorie = dialog.findViewById(R.id.calorie);
        TextView protein = dialog.findViewById(R.id.protien);
        TextView fats = dialog.findViewById(R.id.fats);
        TextView carbs = dialog.findViewById(R.id.carbs);
        EditText volume = dialog.findViewById(R.id.quantity);
        TextView cancel = dialog.findViewById(R.id.cancel);

        name.setText(item.getName());
        // The int casts truncate, so 52.9 calories shows as "52".
        calorie.setText("" + (int) item.getCalories());
        protein.setText("" + (int) item.getProtiens());
        fats.setText("" + (int) item.getFats());
        carbs.setText("" + (int) item.getCarbohydrates());
        measure.setText(item.getMeasureInText());
        // The quantity field starts at the item's own volume.
        volume.setText("" + item.getVolume());

        // The watcher receives the item, the quantity field and the four nutrient views, so
        // quantity edits can update those views.
        volume.addTextChangedListener(new CalorieTextWatcher(this, item, volume, calorie, protein, fats, carbs));

        cancel.setOnClickListener(new DismissDialogClickListener(SearchFoodActivity.this, dialog));

        // The add button's listener receives the quantity field, the item and the dialog.
        add.setOnClickListener(new SearchQueryClickListener(this, volume, item, dialog));

        dialog.show();


    }

}
