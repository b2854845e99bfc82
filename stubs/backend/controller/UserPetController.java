// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * user_pet/*: a user's pets (table "pets": user_id, name, gender 0 boy 1 girl, breeds_id, avatar,
 * photo, birthday) and the breed list they are picked from (seed data, data/breeds.json; type "1"
 * dogs, "0" cats, "2" other pets).
 */
public class UserPetController extends Controller {
    public static final String TABLE = "pets";

    public UserPetController() {
        super("user_pet");
        on("get_breed_list", this::getBreedList);
        on("get_pet_list", this::getPetList);
        on("get_pet_detail", this::getPetDetail);
        on("add_pet", this::addPet);
        on("update_pet", this::updatePet);
        on("delete_pet", this::deletePet);
    }

    /** Breeds of one type grouped by letter; keyword keeps those whose names hold it. */
    private Reply getBreedList(Request request) throws ApiException {
        String type = request.get("type");
        String keyword = request.get("keyword");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : Seeds.load("breeds").getAsJsonArray()) {
            JsonObject breed = e.getAsJsonObject();
            if (!type.isEmpty() && !type.equals(Store.str(breed, "type"))) {
                continue;
            }
            if (!keyword.isEmpty() && !Store.str(breed, "breed_name").contains(keyword)
                    && !Store.str(breed, "common_name").contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(breed, "id"));
            row.addProperty("breed_name", Store.str(breed, "breed_name"));
            row.addProperty("common_name", Store.str(breed, "common_name"));
            groups.computeIfAbsent(Store.str(breed, "letter"), k -> new JsonArray()).add(row);
        }
        JsonArray datalist = new JsonArray();
        groups.keySet().stream().sorted().forEach(letter -> {
            JsonObject group = new JsonObject();
            group.addProperty("letter", letter);
            group.add("city_list", groups.get(letter));
            datalist.add(group);
        });
        JsonObject data = new JsonObject();
        data.add("datalist", datalist);
        return Reply.ok(data);
    }

    /** The pets of user_id, or of the signed-in user when it is empty, newest first. */
    private Reply getPetList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String userId = request.get("user_id").isEmpty() ? Store.str(viewer, "id") : request.get("user_id");
        List<JsonObject> pets = Store.get().where(TABLE, p -> userId.equals(Store.str(p, "user_id")));
        JsonArray rows = new JsonArray();
        for (int i = pets.size() - 1; i >= 0; i--) {
            JsonObject pet = pets.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", Integer.parseInt(Store.str(pet, "id")));
            row.addProperty("name", Store.str(pet, "name"));
            row.addProperty("age", age(Store.str(pet, "birthday")));
            row.addProperty("breed_name", Store.str(breed(Store.str(pet, "breeds_id")), "breed_name"));
            row.addProperty("gender", Integer.parseInt(Store.str(pet, "gender")));
            row.addProperty("avatar", Store.str(pet, "avatar"));
            row.addProperty("is_competing_trend", false);
            rows.add(row);
        }
        return Reply.ok(Page.of(rows, number(request.get("page_no"), 1), number(request.get("page_size"), 10)));
    }

    private Reply getPetDetail(Request request) throws ApiException {
        Users.session(request);
        JsonObject pet = pet(request.get("id"));
        JsonObject breed = breed(Store.str(pet, "breeds_id"));
        JsonObject data = new JsonObject();
        data.addProperty("name", Store.str(pet, "name"));
        data.addProperty("birthday", Store.str(pet, "birthday"));
        data.addProperty("gender", Integer.parseInt(Store.str(pet, "gender")));
        data.addProperty("photo", Store.str(pet, "photo"));
        data.addProperty("avatar", Store.str(pet, "avatar"));
        String type = Store.str(breed, "type");
        data.addProperty("pet_type_text", type.equals("1") ? "狗" : type.equals("0") ? "猫" : "其他");
        data.addProperty("breed_name", Store.str(breed, "breed_name"));
        data.addProperty("breeds_id", Integer.parseInt(Store.str(pet, "breeds_id")));
        return Reply.ok(data);
    }

    private Reply addPet(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pet = new JsonObject();
        pet.addProperty("user_id", Store.str(user, "id"));
        fill(pet, request);
        pet.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(TABLE, pet);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(pet, "id"));
        return Reply.ok(data, "添加成功");
    }

    private Reply updatePet(Request request) throws ApiException {
        JsonObject pet = own(request);
        fill(pet, request);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "修改成功");
    }

    private Reply deletePet(Request request) throws ApiException {
        JsonObject pet = own(request);
        Store.get().delete(TABLE, p -> p == pet);
        return Reply.ok(new JsonObject(), "删除成功");
    }

    /** Sets the fields the add and update forms send; each is required. */
    private static void fill(JsonObject pet, Request request) throws ApiException {
        String name = request.get("name");
        if (name.isEmpty()) {
            throw new ApiException("请输入宝贝的名字");
        }
        String gender = request.get("gender");
        if (!gender.equals("0") && !gender.equals("1")) {
            throw new ApiException("请选择宝贝的性别");
        }
        if (breed(request.get("breeds_id")) == null) {
            throw new ApiException("请选择宝贝的品种");
        }
        String birthday = request.get("birthday");
        try {
            if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                throw new ApiException("生日不能晚于今天");
            }
        } catch (DateTimeParseException e) {
            throw new ApiException("请选择宝贝的生日");
        }
        for (String field : new String[] {"avatar", "photo"}) {
            if (request.get(field).isEmpty()) {
                throw new ApiException(field.equals("avatar") ? "请上传宝贝头像" : "请上传宝贝照片");
            }
        }
        pet.addProperty("name", name);
        pet.addProperty("gender", gender);
        pet.addProperty("breeds_id", request.get("breeds_id"));
        pet.addProperty("birthday", birthday);
        pet.addProperty("avatar", request.get("avatar"));
        pet.addProperty("photo", request.get("photo"));
    }

    private static JsonObject pet(String id) throws ApiException {
        JsonObject pet = Store.get().first(TABLE, p -> id.equals(Store.str(p, "id")));
        if (pet == null) {
            throw new ApiException("宠物不存在");
        }
        return pet;
    }

    /** The signed-in user's pet of the request's id. */
    private static JsonObject own(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pet = pet(request.get("id"));
        if (!Store.str(user, "id").equals(Store.str(pet, "user_id"))) {
            throw new ApiException("只能修改自己的宠物");
        }
        return pet;
    }

    /** The breed of that id, or null. */
    private static JsonObject breed(String id) {
        for (JsonElement e : Seeds.load("breeds").getAsJsonArray()) {
            if (id.equals(Store.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** "2岁" from a birthday two years back, "5个月" under a year; "" without a birthday. */
    private static String age(String birthday) {
        try {
            Period period = Period.between(LocalDate.parse(birthday), LocalDate.now());
            return period.getYears() > 0 ? period.getYears() + "岁" : period.getMonths() + "个月";
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
