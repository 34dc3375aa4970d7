/*
 * Response wrapper that adds a single ShipDeclaration under "data", which Gson fills through
 * SecurityObjectAdapter, to the shared HSTApiResult fields; Lombok generates getData().
 */
package api.response;

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

import ship.declaration.ShipDeclaration;

@Getter
public class ShipDeclarationResult extends HSTApiResult {
    @JsonAdapter(SecurityObjectAdapter.class)
    @SerializedName(value = "data")
    private ShipDeclaration data;
}
