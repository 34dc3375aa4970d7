package ship.declaration;

/**
 * Has no fields or methods, only the implicit public no-argument constructor.
 */
public class EmptyRecord {}
