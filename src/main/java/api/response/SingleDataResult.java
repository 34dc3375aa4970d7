/*
 * Response wrapper that adds a single TideDay under "data", which Gson fills through
 * SecurityObjectAdapter, to the HSTApiResult fields; Lombok generates getData().
 */
package api.response;

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

import ship.declaration.TideDay;

@Getter
public class SingleDataResult extends HSTApiResult {
    @JsonAdapter(SecurityObjectAdapter.class)
    @SerializedName(value = "data")
    private TideDay data;
}
