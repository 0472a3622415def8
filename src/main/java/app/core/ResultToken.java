/*
 * Pairs a token string with a count, both fixed at construction; only the remark can be changed
 * afterwards.
 */
package app.core;

public class ResultToken {

  private String token;
  private int count;
  private String remark;

  public ResultToken(String token, int count) {
    this.token = token;
    this.count = count;
  }

  public String getToken() {
    return token;
  }

  public int getCount() {
    return count;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }
}
