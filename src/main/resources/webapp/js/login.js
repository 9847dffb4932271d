// The home page frameset: tells the web application when the page is left (the session may be left behind) and
// when it is shown again.
function setPotentialOrphanSession() {
  var f = document.getElementById ? top.frames["potentialOrphanDetectFrame"] : null;
  if (f) f.location = getContext() + "/Login?action=setpotentialorphansession";
}
function clearPotentialOrphanSession() {
  var f = top.frames["potentialOrphanDetectFrame"];
  if (f) f.location = getContext() + "/Login?action=clearpotentialorphansession";
}
