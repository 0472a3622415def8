/*
 * Holds a title, content, status, URL and creation time supplied through setters.
 */
package com.nearme.play.model.data;

import java.util.Date;

public class RecordDto {

  private String title;
  private String content;
  private String status;
  private String url;
  /**
   * Date is mutable and is stored by reference, so later changes the caller makes to the same Date
   * object show here.
   */
  private Date createTime;

  public void setContent(String content) {
    this.content = content;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setReservedA(int i) {
  }

  public void setReservedB(int i) {
  }
}
