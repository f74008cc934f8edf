package dao;

/**
 * The ad library database's access object; no caller asks it for anything.
 */
public interface AdDao {
}
