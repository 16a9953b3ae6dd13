/*
 * Contract for batch-saving ScorePoint entries and reading every stored one back.
 */
package app.dao;

import app.rescue.ScorePoint;

import java.util.List;

//服务类型
public interface ServiceTypeDao {
    void insertServiceTypes(List<ScorePoint> list);

    List<ScorePoint> getAllServiceTypes();
}
