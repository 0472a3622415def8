package app.core;

public class MultiClassKey {
  private Class<?> first;
  private Class<?> second;
  private Class<?> third;

  public MultiClassKey() {

  }

  /**
   * {@link ClassListCache#putCachedList(Class, Class, Class, List)}
   * {@link ClassListCache#getCachedList(Class, Class, Class)}
   * @param first 父类
   * @param second 子类1
   * @param third 子类2/null
   */
  public void set(Class<?> first, Class<?> second, Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o != null && MultiClassKey.class == o.getClass()) {
      MultiClassKey key = (MultiClassKey) o;
      if (!first.equals(key.first)) return false;
      if (!second.equals(key.second)) return false;
      return CollectionUtils.bothNullOrEqual(third, key.third);
    } else return false;
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{"
        + "first=" + first
        + ", second=" + second
        + '}';
  }

  /**
   * {@link ClassListCache#putCachedList(Class, Class, Class, List)}
   * {@link ClassListCache#getCachedList(Class, Class, Class)}
   *
   * @param host 父类
   * @param sub1 子类1
   * @param sub2 子类2/null
   */
  public MultiClassKey(Class<?> host, Class<?> sub1, Class<?> sub2) {
    this.set(host, sub1, sub2);
  }
}
