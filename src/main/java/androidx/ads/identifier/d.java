package androidx.ads.identifier;

public abstract class d {

  d() {
  }

  static a_2 a() {
    return new f.b();
  }

  public abstract String b();

  public abstract String c();

  public abstract boolean d();

  abstract static class a_2 {
     abstract d a();

     abstract a_2 b(String p0);

     abstract a_2 c(boolean p0);

     abstract a_2 d(String p0);
  }
}
