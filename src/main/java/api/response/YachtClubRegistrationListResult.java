/*
 * Response wrapper that adds a "data" list of YachtClubRegistration entries, which Gson fills
 * through SecurityObjectAdapter, to the shared HSTApiResult fields; Lombok generates getData().
 */
package api.response;

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

import ship.declaration.YachtClubRegistration;

import java.util.List;

@Getter
public class YachtClubRegistrationListResult extends HSTApiResult {
    @JsonAdapter(SecurityObjectAdapter.class)
    @SerializedName(value = "data")
    private List<YachtClubRegistration> data;
}
