package ship.declaration;

import java.io.Serializable;

public class BaseEntity implements Serializable
{

public BaseEntity()
  {
  }


  public String getPrimaryKey()
  {
    /*
     * if the derived classes didn't override this, just assume the primary key is "id"
     */
    return "id";
  }

  /*
   * return table name - assume classname
   */
  public String getTableName()
  {
    // Uses the simple class name without the package, so each subclass maps to a table named
    // exactly like the class, for example CrewMember.
    return getClass().getSimpleName();
  }
}
